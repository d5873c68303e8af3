/*
 * Turns the activity_main layout into typed references to its root and the four screens included
 * in it. inflate builds the view tree and, when asked, adds it to a parent; bind then looks each
 * include up by id in a fixed order and wraps it in its own binding class. This object is
 * constructed only once all four lookups succeed, so no field is ever null, and a missing id ends
 * bind with a NullPointerException that names it.
 */
package com.d6.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.blocks.R;

/**
 * Binding for activity_main: the playfield and the three overlays included over it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeGameBinding gameField;

  @NonNull
  public final IncludeGameOverBinding gameOver;

  @NonNull
  public final IncludePauseBinding gamePause;

  @NonNull
  public final IncludeStartBinding gameStart;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull IncludeGameBinding gameField,
      @NonNull IncludeGameOverBinding gameOver, @NonNull IncludePauseBinding gamePause,
      @NonNull IncludeStartBinding gameStart) {
    this.rootView = rootView;
    this.gameField = gameField;
    this.gameOver = gameOver;
    this.gamePause = gamePause;
    this.gameStart = gameStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies LayoutParams for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.game_field;
      View gameField = ViewBindings.findChildViewById(rootView, id);
      if (gameField == null) {
        break missingId;
      }
      IncludeGameBinding binding_gameField = IncludeGameBinding.bind(gameField);

      id = R.id.game_over;
      View gameOver = ViewBindings.findChildViewById(rootView, id);
      if (gameOver == null) {
        break missingId;
      }
      IncludeGameOverBinding binding_gameOver = IncludeGameOverBinding.bind(gameOver);

      id = R.id.game_pause;
      View gamePause = ViewBindings.findChildViewById(rootView, id);
      if (gamePause == null) {
        break missingId;
      }
      IncludePauseBinding binding_gamePause = IncludePauseBinding.bind(gamePause);

      id = R.id.game_start;
      View gameStart = ViewBindings.findChildViewById(rootView, id);
      if (gameStart == null) {
        break missingId;
      }
      IncludeStartBinding binding_gameStart = IncludeStartBinding.bind(gameStart);

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, binding_gameField, binding_gameOver,
          binding_gamePause, binding_gameStart);
    }
    // getResourceName gives the id's full resource name. If game_pause were absent, for example,
    // the message would name it, and game_field and game_over would already have been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
