/*
 * Adapts a list of waybill trail entries to a RecyclerView, with one row per entry showing its
 * remark and its operate time. The first row's status icon is checked and every other row's icon
 * is unchecked. The adapter holds the list by reference, so clear and addDatas change the caller's
 * list, while setDatas swaps in a new one. Each of these three calls notifyDataSetChanged, which
 * redraws every row. Row views are bound through ButterKnife in the ViewHolder constructor.
 */
package com.calmemex.door.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.door.R;
import com.calmemex.door.bean.WayBillTrailBean;

import java.util.List;

/**
 * 运单轨迹
 */
public class WayBillTrailAdapter extends RecyclerView.Adapter<WayBillTrailAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<WayBillTrailBean> datas;

    public WayBillTrailAdapter(Context context, List<WayBillTrailBean> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    public void setDatas(List<WayBillTrailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<WayBillTrailBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public WayBillTrailBean getItem(int position) {
        return datas.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.waybill_status_iv)
        ImageView waybillStatusIv;
        @BindView(R.id.tv_sign_msg)
        TextView tvSignMsg;
        @BindView(R.id.tv_sign_time)
        TextView tvSignTime;

        public ViewHolder(View view) {
            super(view);
            // This fills the three annotated fields from the row view, so onBindViewHolder can use
            // them right away.
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public WayBillTrailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false lets the row take its layout params from the parent while leaving it to
        // RecyclerView to attach the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_waybill_trail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WayBillTrailAdapter.ViewHolder viewHolder, int position) {
        WayBillTrailBean bean = getItem(position);
        viewHolder.tvSignMsg.setText(bean.getREMARK());
        viewHolder.tvSignTime.setText(bean.getOPERATETIME());
        // The icon is set in both branches because a recycled holder keeps the image from its
        // previous position; for example, a holder first used at position 0 and then reused at
        // position 3 must switch back to unchecked.
        if (position == 0) {
            viewHolder.waybillStatusIv.setImageResource(R.drawable.waybill_status_check);
        } else {
            viewHolder.waybillStatusIv.setImageResource(R.drawable.waybill_status_uncheck);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
