/*
 * Gives typed access to the start screen's layout: a logo image and two AppCompat buttons, song
 * and start, under a FrameLayout root. inflate creates the tree from include_start and hands it to
 * bind. bind finds the children in the order logo, song_button, start_button and stops at the
 * first one that is absent.
 */
package com.d6.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.blocks.R;

/**
 * Binding for include_start. Its three children are all required, and bind throws if any is absent.
 */
public final class IncludeStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton songButton;

  @NonNull
  public final AppCompatButton startButton;

  private IncludeStartBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull AppCompatButton songButton, @NonNull AppCompatButton startButton) {
    this.rootView = rootView;
    this.logo = logo;
    this.songButton = songButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own FrameLayout; it is added to parent by
    // hand only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.logo;
      // The generic lookup is cast at this assignment, so a view with this id but of another class
      // fails here with a ClassCastException rather than returning null.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.song_button;
      AppCompatButton songButton = ViewBindings.findChildViewById(rootView, id);
      if (songButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all three children were found, so every field is non-null.
      return new IncludeStartBinding((FrameLayout) rootView, logo, songButton, startButton);
    }
    // id still holds the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
