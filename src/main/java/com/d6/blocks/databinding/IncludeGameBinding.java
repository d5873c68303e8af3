package com.d6.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.blocks.R;
import com.d6.blocks.view.AutoResizeTextView;
import com.d6.blocks.view.BaseFiguresLayout;
import com.d6.blocks.view.RectLayout;

/**
 * Binding for include_game. Every child field is required, so bind throws instead of returning a
 * partly filled binding.
 */
public final class IncludeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseFiguresLayout baseFigures;

  @NonNull
  public final FrameLayout baseFiguresLayout;

  @NonNull
  public final FrameLayout bestLayout;

  @NonNull
  public final AutoResizeTextView bestScore;

  @NonNull
  public final AppCompatImageView cupIcon;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final AutoResizeTextView currentScore;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final RectLayout playfield;

  @NonNull
  public final FrameLayout screen;

  private IncludeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseFiguresLayout baseFigures, @NonNull FrameLayout baseFiguresLayout,
      @NonNull FrameLayout bestLayout, @NonNull AutoResizeTextView bestScore,
      @NonNull AppCompatImageView cupIcon, @NonNull FrameLayout currentLayout,
      @NonNull AutoResizeTextView currentScore, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView pause,
      @NonNull RectLayout playfield, @NonNull FrameLayout screen) {
    this.rootView = rootView;
    this.baseFigures = baseFigures;
    this.baseFiguresLayout = baseFiguresLayout;
    this.bestLayout = bestLayout;
    this.bestScore = bestScore;
    this.cupIcon = cupIcon;
    this.currentLayout = currentLayout;
    this.currentScore = currentScore;
    this.footer = footer;
    this.header = header;
    this.pause = pause;
    this.playfield = playfield;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind sees the same root either way.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.include_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search the views below rootView, not rootView itself. They run in alphabetical id
      // order, from base_figures to screen.
      id = R.id.base_figures;
      BaseFiguresLayout baseFigures = ViewBindings.findChildViewById(rootView, id);
      if (baseFigures == null) {
        break missingId;
      }

      id = R.id.base_figures_layout;
      FrameLayout baseFiguresLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFiguresLayout == null) {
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

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.playfield;
      RectLayout playfield = ViewBindings.findChildViewById(rootView, id);
      if (playfield == null) {
        break missingId;
      }

      id = R.id.screen;
      FrameLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new IncludeGameBinding((ConstraintLayout) rootView, baseFigures, baseFiguresLayout,
          bestLayout, bestScore, cupIcon, currentLayout, currentScore, footer, header, pause,
          playfield, screen);
    }
    // Only the first missing id is named. If both pause and screen are absent, the message names
    // pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
