/*
 * Binds SearchExpressActivity's views: the constructor finds each required view by id, casts it
 * and stores it in the activity's field. The back, scan and submit views also receive a
 * DebouncingOnClickListener forwarding to the activity's onClick, and are kept in fields here so
 * unbind can detach those listeners. unbind clears all six activity fields, removes the three
 * listeners and drops the target, so a second unbind throws IllegalStateException. Adding a
 * @BindView or @OnClick to the activity requires a matching assignment and cleanup here.
 */
package com.calmemex.door.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class SearchExpressActivity_ViewBinding<T extends SearchExpressActivity> implements Unbinder {
  protected T target;

  private View backTvView;

  private View zxingIvView;

  private View searchSubmitView;

  public SearchExpressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text names the field and method for the exception thrown when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.backTv, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.backTv, "field 'mBackTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener passes clicks to doClick, which hands the clicked view on to the
    // activity's switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and input need no listener, so they are found and cast in one call and not kept here.
    target.mTitleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mExpressEt = finder.findRequiredViewAsType(source, R.id.express_et, "field 'mExpressEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.zxing_iv, "field 'mZxingIv' and method 'onClick'");
    target.mZxingIv = finder.castView(view, R.id.zxing_iv, "field 'mZxingIv'", ImageView.class);
    zxingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_submit, "field 'mSearchSubmitTv' and method 'onClick'");
    target.mSearchSubmitTv = finder.castView(view, R.id.search_submit, "field 'mSearchSubmitTv'", TextView.class);
    searchSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTrailRecyclerView = finder.findRequiredViewAsType(source, R.id.mTrailRecyclerView, "field 'mTrailRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackTv = null;
    target.mTitleTv = null;
    target.mExpressEt = null;
    target.mZxingIv = null;
    target.mSearchSubmitTv = null;
    target.mTrailRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    zxingIvView.setOnClickListener(null);
    zxingIvView = null;
    searchSubmitView.setOnClickListener(null);
    searchSubmitView = null;

    this.target = null;
  }
}
