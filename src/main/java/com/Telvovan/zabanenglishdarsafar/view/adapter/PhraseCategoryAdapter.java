/*
 * Fills a RecyclerView with phrase categories. Each row shows the category's image, loaded by
 * Picasso from the asset picture folder, under a title taken from the dictionary entry at the same
 * index. A tap reads the row's current position and passes that category and the same title to the
 * listener registered through setOnItemClickListener. The row count comes from pcList alone, so
 * the dictionary list is read only by index.
 */
package com.Telvovan.zabanenglishdarsafar.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategories;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseCategoriesDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pairs each category with the dictionary entry at the same index, so both lists must line up and
 * pcdList must be at least as long as pcList.
 */
public class PhraseCategoryAdapter extends RecyclerView.Adapter<PhraseCategoryAdapter.PhraseCategoryViewHolder> {

    public static final String TAG = PhraseCategoryAdapter.class.getSimpleName();

    private List<PhraseCategories> pcList;
    private List<PhraseCategoriesDictionary> pcdList;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called. The click handler checks for null, so a
     * tap made before then does nothing.
     */
    private OnItemClickListener listener;

    public PhraseCategoryAdapter(Context context, List<PhraseCategories> pcList, List<PhraseCategoriesDictionary> pcdList) {
        this.mContext = context;
        this.pcList = pcList;
        this.pcdList = pcdList;
    }

    @NonNull
    @Override
    public PhraseCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row layout's own layout params
        // apply, and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_phrases_cat, viewGroup, false);
        return new PhraseCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhraseCategoryViewHolder phraseCategoryViewHolder, int position) {
        // The asset path is the plain concatenation of ASSET_PICTURE_DIR and the image name. No
        // separator is added, so the constant must end with one.
        Picasso.with(mContext).load(Constants.ASSET_PICTURE_DIR + pcList.get(position).getImage()).into(phraseCategoryViewHolder.mPhrase_image);
        phraseCategoryViewHolder.mPhrase_title.setText(pcdList.get(position).getMeaning());
    }

    @Override
    public int getItemCount() {
        return pcList.size();
    }

    public class PhraseCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView mPhrase_image;
        private TextView mPhrase_title;

        public PhraseCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mPhrase_image = itemView.findViewById(R.id.mPhrase_image);
            mPhrase_title = itemView.findViewById(R.id.mPhrase_title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is built,
                    // because one holder is rebound to many rows as the list scrolls.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onPhraseItemClick(pcList.get(position), pcdList.get(position).getMeaning());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onPhraseItemClick(PhraseCategories pc, String title);
    }

    /**
     * A later call replaces the earlier listener; the adapter holds one listener at a time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
