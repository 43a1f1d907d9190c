/*
 * Shows essential categories as image-and-title cards, pairing each category with the dictionary
 * entry at the same index for its title. Each bind sizes the card from the device width, loads the
 * category image with Picasso from the asset picture folder and sets the title. A tap on the card
 * passes the category and that same title to the listener. Both lists are used as given, without
 * copying, and must stay aligned by index.
 */
package com.Telvovan.zabanenglishdarsafar.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EssentialCategoryAdapter extends RecyclerView.Adapter<EssentialCategoryAdapter.EssentialCategoryViewHolder>{

    public static final String TAG = EssentialCategoryAdapter.class.getSimpleName();

    /**
     * Row i shows ecList[i] with the meaning of ecdList[i]. ecdList needs at least as many items
     * as ecList, or binding throws IndexOutOfBoundsException.
     */
    private List<EssentialCategories> ecList;
    private List<EssentialCategoriesDictionary> ecdList;
    private Context mContext;
    private OnItemClickListener listener;

    public EssentialCategoryAdapter(Context context, List<EssentialCategories> ecList, List<EssentialCategoriesDictionary> ecdList) {
        this.mContext = context;
        this.ecList = ecList;
        this.ecdList = ecdList;
    }

    @NonNull
    @Override
    public EssentialCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_essentials_cat, viewGroup, false);
        return new EssentialCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EssentialCategoryViewHolder essentialCategoryViewHolder, int position) {
        EssentialCategories essentialCategories = this.ecList.get(position);
        EssentialCategoriesDictionary essentialCD = this.ecdList.get(position);
        setValues(essentialCategoryViewHolder, essentialCategories, essentialCD);
    }

    @Override
    public int getItemCount() {
        // The row count follows ecList alone, so any extra ecdList entries are never shown.
        return ecList.size();
    }

    private void setValues(EssentialCategoryViewHolder essentialCategoryViewHolder, EssentialCategories essentialCategories, EssentialCategoriesDictionary essentialCD) {
        setDimension(essentialCategoryViewHolder);
        // No separator is added between ASSET_PICTURE_DIR and the image name, so any separator
        // must already be in one of them. Picasso loads the image into the view asynchronously.
        Picasso.with(mContext).load(Constants.ASSET_PICTURE_DIR + essentialCategories.getSingle_image()).into(essentialCategoryViewHolder.mEssential_image);
        essentialCategoryViewHolder.mEssential_title.setText(essentialCD.getMeaning());
    }

    /**
     * For a width of 1080 pixels the card is (int)(1080/2.5) = 432 wide and 1080/2 = 540 high, and
     * each margin is 1080/60 = 18.
     */
    private void setDimension(@NonNull EssentialCategoryViewHolder essentialViewHolder) {
        int deviceWidth = Utils.getDeviceWidth(mContext);
        int itemSizeW = (int) (deviceWidth / 2.5);
        int itemSizeH = deviceWidth / 2;
        int marginSize = deviceWidth / 60;
        essentialViewHolder.mLayout_container.getLayoutParams().width = itemSizeW;
        essentialViewHolder.mLayout_container.getLayoutParams().height = itemSizeH;
        essentialViewHolder.margin_l.getLayoutParams().width = marginSize;
        essentialViewHolder.margin_r.getLayoutParams().width = marginSize;
        essentialViewHolder.margin_t.getLayoutParams().height = marginSize;
        essentialViewHolder.margin_b.getLayoutParams().height = marginSize;
    }

    public class EssentialCategoryViewHolder extends RecyclerView.ViewHolder{
        private ImageView mEssential_image;
        private TextView mEssential_title;
        private LinearLayout margin_l;
        private LinearLayout margin_r;
        private LinearLayout margin_t;
        private LinearLayout margin_b;
        private LinearLayout mLayout_container;

        public EssentialCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mEssential_image = itemView.findViewById(R.id.mEssential_image);
            mEssential_title = itemView.findViewById(R.id.mEssential_title);
            margin_l = itemView.findViewById(R.id.margin_l);
            margin_r = itemView.findViewById(R.id.margin_r);
            margin_t = itemView.findViewById(R.id.margin_t);
            margin_b = itemView.findViewById(R.id.margin_b);
            mLayout_container = itemView.findViewById(R.id.mLayout_container);

            // The whole card is the tap target. The title is read again from ecdList at click
            // time, so it is the same value that setValues shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onEssentialItemClick(ecList.get(position), ecdList.get(position).getMeaning());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onEssentialItemClick(EssentialCategories ec, String title);
    }

    /**
     * Replaces any earlier listener. With null, taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
