/*
 * Feeds a three-slide banner carousel in which each slide shows a picture, a title and a small tag
 * image from one layout. The bound content is picked by position alone, and the string list only
 * sets how many slides the carousel holds.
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

public class PaperBannerAdapter extends BannerAdapter<String, PaperBannerAdapter.BannerViewHolder> {
    public PaperBannerAdapter(List<String > datas) {
        super(datas);
    }
    /**
     * Holds the picture, title and tag views of one slide, looked up once when the holder is
     * created.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final TextView tvName;
        public final ImageView mTag;
        public BannerViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.image);
            tvName = (TextView) view.findViewById(R.id.name);
            mTag = (ImageView) view.findViewById(R.id.tag);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.banner_paper_news));
    }

    /**
     * Positions 0, 1 and 2 get the hot, new and soon tags respectively. A position of 3 or more
     * changes no view, so extra strings in the list produce slides that keep whatever the holder
     * last showed.
     */
    @Override
    public void onBindView(PaperBannerAdapter.BannerViewHolder holder, String data, int position, int size) {
        switch (position){
            case 0:
                holder.mImageView.setImageResource(R.drawable.banner_countdown);
                holder.tvName.setText(R.string.banner_ocr_backup);
                holder.mTag.setImageResource(R.drawable.tag_hot);
                break;
            case 1:
                holder.mImageView.setImageResource(R.drawable.banner_countdown_egg);
                holder.tvName.setText(R.string.banner_ocr_countinui);
                holder.mTag.setImageResource(R.drawable.tag_new);
                break;
            case 2:
                holder.mImageView.setImageResource(R.drawable.banner_countdown_blue);
                holder.tvName.setText(R.string.banner_cloudDrive);
                holder.mTag.setImageResource(R.drawable.tag_soon);
                break;
        }
    }
}
