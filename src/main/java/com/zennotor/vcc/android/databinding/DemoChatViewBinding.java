/*
 * Binds the main demo chat screen. Its ConstraintLayout root contains a message RecyclerView,
 * typing and progress indicators, attachment and action image buttons, a custom bar, scroll and
 * last-read buttons, and an included message input layout. The inflate overloads create the tree
 * and pass the root to bind. bind checks twelve views by ID in order. The included layout is bound
 * through MessageInputLayoutBinding rather than stored as a raw view. If any lookup fails, bind
 * throws naming the first missing ID; otherwise every public field is non-null and the caller uses
 * them directly.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.DotProgressBar;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_view} layout.
 */
public final class DemoChatViewBinding {
  /**
   * Private and reachable through getRootView or getRoot; it is the same object as chatLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Set from rootView itself by bind, not found by ID, so it is never a separate child view.
   */
  public final ConstraintLayout chatLayout;

  public final DotProgressBar demoChatDotProgressBar;

  public final TypefaceTextView demoChatIsTypingTextView;

  public final RecyclerView demoChatRecycler;

  public final ImageView fileManager;

  public final ImageView gallery;

  public final ConstraintLayout inputLayout;

  public final LivebankRoundButton messageAutoScroll;

  /**
   * A nested binding rather than a view; its own root is the view found under
   * R.id.message_input_layout.
   */
  public final MessageInputLayoutBinding messageInputLayout;

  public final ImageView moreActions;

  public final DemoRmBarView rmbar;

  public final TypefaceButton showLastReadMessageButton;

  public final ImageView takePhoto;

  private DemoChatViewBinding(ConstraintLayout rootView, ConstraintLayout chatLayout,
      DotProgressBar demoChatDotProgressBar, TypefaceTextView demoChatIsTypingTextView,
      RecyclerView demoChatRecycler, ImageView fileManager, ImageView gallery,
      ConstraintLayout inputLayout, LivebankRoundButton messageAutoScroll,
      MessageInputLayoutBinding messageInputLayout, ImageView moreActions, DemoRmBarView rmbar,
      TypefaceButton showLastReadMessageButton, ImageView takePhoto) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.demoChatDotProgressBar = demoChatDotProgressBar;
    this.demoChatIsTypingTextView = demoChatIsTypingTextView;
    this.demoChatRecycler = demoChatRecycler;
    this.fileManager = fileManager;
    this.gallery = gallery;
    this.inputLayout = inputLayout;
    this.messageAutoScroll = messageAutoScroll;
    this.messageInputLayout = messageInputLayout;
    this.moreActions = moreActions;
    this.rmbar = rmbar;
    this.showLastReadMessageButton = showLastReadMessageButton;
    this.takePhoto = takePhoto;
  }

  /**
   * Returns the same ConstraintLayout as getRootView and chatLayout, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static DemoChatViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoChatViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens via addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.demo_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the chat layout.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;
      // The cast to ConstraintLayout above runs before any lookup, so a root of another type
      // throws ClassCastException even when children are missing.
      id = R.id.demo_chat_dot_progress_bar;
      DotProgressBar demoChatDotProgressBar = (DotProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (demoChatDotProgressBar == null) {
        break missingId;
      }

      id = R.id.demo_chat_is_typing_text_view;
      TypefaceTextView demoChatIsTypingTextView = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (demoChatIsTypingTextView == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child; bind does not set an adapter or layout
      // manager.
      id = R.id.demo_chat_recycler;
      RecyclerView demoChatRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (demoChatRecycler == null) {
        break missingId;
      }

      id = R.id.file_manager;
      ImageView fileManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileManager == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_auto_scroll;
      LivebankRoundButton messageAutoScroll = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (messageAutoScroll == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      // Looked up as a plain View first so the null check can report the missing ID before the
      // nested binding is created.
      View _messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (_messageInputLayout == null) {
        break missingId;
      }
      // Exceptions thrown by MessageInputLayoutBinding.bind are not caught here and propagate out
      // of this bind unchanged.
      MessageInputLayoutBinding messageInputLayout = MessageInputLayoutBinding.bind(_messageInputLayout);

      id = R.id.more_actions;
      ImageView moreActions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      // DemoRmBarView must be the actual class of the view with this ID, or the cast throws
      // ClassCastException.
      id = R.id.rmbar;
      DemoRmBarView rmbar = (DemoRmBarView) ViewBindings.findChildViewById(rootView, id);
      if (rmbar == null) {
        break missingId;
      }

      id = R.id.show_last_read_message_button;
      TypefaceButton showLastReadMessageButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (showLastReadMessageButton == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as chatLayout, so both
      // fields refer to one view.
      return new DemoChatViewBinding((ConstraintLayout) rootView, chatLayout,
          demoChatDotProgressBar, demoChatIsTypingTextView, demoChatRecycler, fileManager, gallery,
          inputLayout, messageAutoScroll, messageInputLayout, moreActions, rmbar,
          showLastReadMessageButton, takePhoto);
    }
    // For example, if take_photo is the only absent child, every earlier lookup succeeds and id
    // here is R.id.take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(30842).concat(missingId));
  }
}
