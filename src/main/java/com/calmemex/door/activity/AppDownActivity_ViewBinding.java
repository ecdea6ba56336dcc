/*
 * Wires AppDownActivity's view fields and its back-button click, and undoes both in unbind.
 */
package com.calmemex.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class AppDownActivity_ViewBinding<T extends AppDownActivity> implements Unbinder {
  protected T target;

  private View backTvView;

  public AppDownActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if backTv is missing. The view is also kept in backTvView so unbind
    // can remove the listener after the target field is nulled.
    view = finder.findRequiredView(source, R.id.backTv, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.backTv, "field 'mBackTv'", TextView.class);
    backTvView = view;
    // The debouncing wrapper forwards clicks to target.onClick and ignores clicks that land too
    // soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mDownloadIv = finder.findRequiredViewAsType(source, R.id.iv_download, "field 'mDownloadIv'", ImageView.class);
    target.mAppTipsTv = finder.findRequiredViewAsType(source, R.id.mAppTipsTv, "field 'mAppTipsTv'", TextView.class);
    target.mAppStepTv = finder.findRequiredViewAsType(source, R.id.mAppStepTv, "field 'mAppStepTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackTv = null;
    target.mTitleTv = null;
    target.mDownloadIv = null;
    target.mAppTipsTv = null;
    target.mAppStepTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;

    this.target = null;
  }
}
