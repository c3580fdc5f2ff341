/*
 * Drives a banner carousel of four fixed promotional slides, each made of a picture, a title and a
 * description inflated from one shared layout. The banner library creates holders through
 * onCreateHolder and fills them through onBindView. Slide content is chosen by position alone, so
 * the string list passed in only sets how many slides exist, not what they show.
 */
package com.solnero.androidpdfchanger.pdfConverter.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnero.androidpdfchanger.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CashierBannerAdapter extends BannerAdapter<String, CashierBannerAdapter.BannerViewHolder> {
    public CashierBannerAdapter(List<String > datas) {
        super(datas);
    }
    /**
     * Caches the three child views of one slide so that binding does not search the layout again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final TextView tvName;
        public final TextView tvDesc;
        public BannerViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.image);
            tvName = (TextView) view.findViewById(R.id.name);
            tvDesc = (TextView) view.findViewById(R.id.ContentTextView);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.banner_cashier_news));
    }

    /**
     * Maps positions 0 to 3 onto hard-wired drawable and string resources and ignores the data
     * string. Any other position sets nothing, so the holder keeps the views it already had. For
     * example, a list of four strings yields four slides in the order unlock templates, remove
     * ads, maximum volume per file and workflow.
     */
    @Override
    public void onBindView(CashierBannerAdapter.BannerViewHolder holder, String data, int position, int size) {
        switch (position){
            case 0:
                holder.mImageView.setImageResource(R.drawable.icon_unlock_all_template);
                holder.tvName.setText(R.string.banner_title_unlock_templates);
                holder.tvDesc.setText(R.string.banner_content_unlock_templates);
                break;
            case 1:
                holder.mImageView.setImageResource(R.drawable.icon_remove_ad);
                holder.tvName.setText(R.string.banner_title_remove_ads);
                holder.tvDesc.setText(R.string.banner_content_remove_ads);
                break;
            case 2:
                holder.mImageView.setImageResource(R.drawable.icon_max_volume_per_file);
                holder.tvName.setText(R.string.banner_title_max_volume);
                holder.tvDesc.setText(R.string.banner_content_max_volume);
                break;
            case 3:
                holder.mImageView.setImageResource(R.drawable.icon_workflow_beta);
                holder.tvName.setText(R.string.banner_title_workflow);
                holder.tvDesc.setText(R.string.banner_content_workflow);
                break;
        }
    }
}
