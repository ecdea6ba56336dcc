/*
 * Connects a MainActivity to its layout. The constructor finds the header image and the three
 * entry views through the Finder, and sends clicks on each entry to the target's one onClick. The
 * entry views are kept so that unbind can detach their listeners and clear the header field.
 * Unbind may run only once after construction, because a second call throws.
 */
package com.calmemex.door.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View mSendLayoutView;

  private View mSearchLayoutView;

  private View mDwonLayoutView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the layout lacks the id, so the
    // field is never left null.
    target.mHeaderIv = finder.findRequiredViewAsType(source, R.id.mHeaderIv, "field 'mHeaderIv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.mSendLayout, "method 'onClick'");
    mSendLayoutView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main looper has
    // run since the previous one. All three entries share onClick, which tells them apart by the
    // view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mSearchLayout, "method 'onClick'");
    mSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mDwonLayout, "method 'onClick'");
    mDwonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails at once
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderIv = null;

    mSendLayoutView.setOnClickListener(null);
    mSendLayoutView = null;
    mSearchLayoutView.setOnClickListener(null);
    mSearchLayoutView = null;
    mDwonLayoutView.setOnClickListener(null);
    mDwonLayoutView = null;

    this.target = null;
  }
}
