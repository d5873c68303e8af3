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
import com.d6.blocks.view.AutoResizeTextView;

/**
 * Binding for include_game_over. All nine children are required, so a layout without any of them
 * fails in bind.
 */
public final class IncludeGameOverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final FrameLayout bestLayout;

  @NonNull
  public final AutoResizeTextView bestScore;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final AppCompatImageView cupIcon;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final AutoResizeTextView currentScore;

  @NonNull
  public final AppCompatButton restartButton;

  private IncludeGameOverBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adIcon,
      @NonNull FrameLayout bestLayout, @NonNull AutoResizeTextView bestScore,
      @NonNull AppCompatButton continueButton, @NonNull FrameLayout continueLayout,
      @NonNull AppCompatImageView cupIcon, @NonNull FrameLayout currentLayout,
      @NonNull AutoResizeTextView currentScore, @NonNull AppCompatButton restartButton) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.bestLayout = bestLayout;
    this.bestScore = bestScore;
    this.continueButton = continueButton;
    this.continueLayout = continueLayout;
    this.cupIcon = cupIcon;
    this.currentLayout = currentLayout;
    this.currentScore = currentScore;
    this.restartButton = restartButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind gets the same root either way.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGameOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in alphabetical id order, from ad_icon to restart_button. This order decides
      // which id an error names.
      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.best_layout;
      FrameLayout bestLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestLayout == null) {
        break missingId;
      }

      id = R.id.best_score;
      AutoResizeTextView bestScore = ViewBindings.findChildViewById(rootView, id);
      if (bestScore == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      FrameLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.cup_icon;
      AppCompatImageView cupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.current_layout;
      FrameLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_score;
      AutoResizeTextView currentScore = ViewBindings.findChildViewById(rootView, id);
      if (currentScore == null) {
        break missingId;
      }

      id = R.id.restart_button;
      AppCompatButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new IncludeGameOverBinding((FrameLayout) rootView, adIcon, bestLayout, bestScore,
          continueButton, continueLayout, cupIcon, currentLayout, currentScore, restartButton);
    }
    // Only the first absent id is reported. If both ad_icon and restart_button are gone, the
    // message names ad_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
