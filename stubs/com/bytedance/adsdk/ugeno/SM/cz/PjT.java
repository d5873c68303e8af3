// Stand-in for a text view of an ad SDK that can't be had here; it is not the SDK's class, only a
// plain TextView, on which setLineHeight(int) works as on any other.
package com.bytedance.adsdk.ugeno.SM.cz;

import android.content.Context;
import android.widget.TextView;

public class PjT extends TextView {
  public PjT(Context context) {
    super(context);
  }
}
