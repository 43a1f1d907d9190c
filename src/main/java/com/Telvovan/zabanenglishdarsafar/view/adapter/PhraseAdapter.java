/*
 * Shows a list of phrases in which each row pairs an origin-language phrase with the
 * destination-language phrase that has the same phrase id, with a speaker on each side. The
 * destination side is drawn in the caller's hex color. The constructor splits the given list once
 * through setPdList. Each bind sizes the row, fills both texts and records the holder under its
 * position in hashMap. A tap sends the sound, position and lang to the listener. startDlUI,
 * endDlUI and startScaleAnim look the holder up by that position to switch between speaker and
 * progress, or to animate the speaker.
 */
package com.Telvovan.zabanenglishdarsafar.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.R;
import com.Telvovan.zabanenglishdarsafar.model.entity.PhraseDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.DetectSimCart;
import com.Telvovan.zabanenglishdarsafar.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder> {
    private static final String TAG = PhraseAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * This is the caller's list itself. After setPdList it holds only the rows to show, because
     * destination-language phrases are removed from it in place.
     */
    private List<PhraseDictionary> pdListOrigin;
    /**
     * This lookup list is searched by phrase id on each bind and on each destination click. It is
     * never shown row by row.
     */
    private List<PhraseDictionary> pdListDestination;
    /**
     * A hex color without the leading '#', used for the destination speaker, text and progress. It
     * must be six or eight hex digits, or Color.parseColor throws IllegalArgumentException on
     * bind.
     */
    private String color;
    private OnItemClickListener listener;

    /**
     * Maps a position to its holder and is shared by onBindViewHolder and the three UI methods.
     * Each holder sits under at most one position.
     */
    private HashMap<Integer,PhraseViewHolder> hashMap = new HashMap<>();

    public PhraseAdapter(Context context, List<PhraseDictionary> pdList, String color) {
        this.mContext = context;
        this.pdListOrigin = pdList;
        this.color = color;
        // This must run before any bind, because getItemCount and the id lookups use the lists it
        // prepares.
        setPdList();
    }

    @NonNull
    @Override
    public PhraseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_phrase, viewGroup, false);
        return new PhraseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhraseViewHolder phraseViewHolder, int position) {
        PhraseDictionary pd = pdListOrigin.get(position);
        setValues(phraseViewHolder, pd);
        // Holders are cached by the position they were last bound to. A recycled holder is first
        // taken off its old position, and shows no download of it.
        hashMap.values().remove(phraseViewHolder);
        hashMap.put(position,phraseViewHolder);
        // Binding resets both sides to idle, even if a download for this position is still
        // running.
        phraseViewHolder.mSpeaker_origin.setVisibility(View.VISIBLE);
        phraseViewHolder.mProgress_origin.setVisibility(View.GONE);
        phraseViewHolder.mSpeaker_destination.setVisibility(View.VISIBLE);
        phraseViewHolder.mProgress_dest.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return pdListOrigin.size();
    }

    /**
     * The phrases are split when isFromIran() is true, or when DESTINATION_LANG differs from the
     * origin_lang string. Otherwise the origin list stays whole and the destination list is a full
     * copy of it, so each id lookup matches within the same list.
     */
    private void setPdList() {
        if(DetectSimCart.getInstance(mContext).isFromIran()) {
            fillPdDestinationList();
        } else {
            if (!Constants.DESTINATION_LANG.equals(mContext.getString(R.string.origin_lang)))
                fillPdDestinationList();
            else
                pdListDestination = new ArrayList<>(pdListOrigin);
        }
    }

    // Moves the destination-language entries out of the origin list into their own list
    private void fillPdDestinationList() {
        pdListDestination = new ArrayList<>();
        // Iterator.remove lets entries leave the list during the loop without a
        // ConcurrentModificationException. The given list must support removal.
        for (Iterator<PhraseDictionary> iterator = pdListOrigin.iterator(); iterator.hasNext(); ) {
            PhraseDictionary pd = iterator.next();
            if (pd.getLang().equals(Constants.DESTINATION_LANG)) {
                pdListDestination.add(pd);
                iterator.remove();
            }
        }
    }

    private void setValues(PhraseViewHolder phraseViewHolder, PhraseDictionary pd) {
        setDimension(phraseViewHolder);
        // The color is parsed again on each bind because holders are reused between rows.
        phraseViewHolder.mSpeaker_destination.setColorFilter(Color.parseColor("#" + color));
        phraseViewHolder.mDestination_txt.setTextColor(Color.parseColor("#" + color));
        phraseViewHolder.mProgress_dest.getIndeterminateDrawable().setColorFilter(Color.parseColor("#" + color), PorterDuff.Mode.SRC_IN);
        phraseViewHolder.mOrigin_txt.setText(pd.getMeaning());
        // The text is cleared so a recycled holder does not keep the previous row's destination
        // text.
        phraseViewHolder.mDestination_txt.setText("");
        // Only the first phrase whose id matches is shown. With none, the destination text stays
        // empty.
        for (PhraseDictionary myPd : pdListDestination) {
            if (myPd.getPhrase_id() == pd.getPhrase_id()) {
                phraseViewHolder.mDestination_txt.setText(myPd.getMeaning());
                break;
            }
        }
    }

    /**
     * For a width of 1080 pixels the container is 1080/1.2 = 900 wide and (int)(1080/3.1) = 348
     * high, and each margin is 1080/70 = 15 by integer division.
     */
    private void setDimension(@NonNull PhraseViewHolder phraseViewHolder) {
        int deviceWidth = Utils.getDeviceWidth(mContext);
        int itemSizeW = (int) (deviceWidth / 1.2);
        int itemSizeH = (int) (deviceWidth / 3.1);
        int marginSize = deviceWidth / 70;
        phraseViewHolder.mLayout_container.getLayoutParams().width = itemSizeW;
        phraseViewHolder.mLayout_container.getLayoutParams().height = itemSizeH;
        phraseViewHolder.margin_l.getLayoutParams().width = marginSize;
        phraseViewHolder.margin_r.getLayoutParams().width = marginSize;
        phraseViewHolder.margin_t.getLayoutParams().height = marginSize;
        phraseViewHolder.margin_b.getLayoutParams().height = marginSize;
    }

    /**
     * A position that no holder shows now is left alone. Any lang other than ORIGIN_LANG means
     * the destination side.
     */
    public void startDlUI(int position, String lang) {
        PhraseViewHolder holder = hashMap.get(position);
        if (holder == null)
            return;
        if (lang.equals(Constants.ORIGIN_LANG)) {
            holder.mSpeaker_origin.setVisibility(View.GONE);
            holder.mProgress_origin.setVisibility(View.VISIBLE);
        } else {
            holder.mSpeaker_destination.setVisibility(View.GONE);
            holder.mProgress_dest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes startDlUI for the same side. With no holder at that position it does nothing.
     */
    public void endDlUI(int position, String lang) {
        PhraseViewHolder holder = hashMap.get(position);
        if (holder == null)
            return;
        if (lang.equals(Constants.ORIGIN_LANG)) {
            holder.mSpeaker_origin.setVisibility(View.VISIBLE);
            holder.mProgress_origin.setVisibility(View.GONE);
        } else {
            holder.mSpeaker_destination.setVisibility(View.VISIBLE);
            holder.mProgress_dest.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a fresh Animation on each call. A position with no holder is ignored.
     */
    public void startScaleAnim(int position, String lang) {
        PhraseViewHolder holder = hashMap.get(position);
        if (holder == null)
            return;
        Animation scaleAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale);
        if (lang.equals(Constants.ORIGIN_LANG))
            holder.mSpeaker_origin.startAnimation(scaleAnim);
        else
            holder.mSpeaker_destination.startAnimation(scaleAnim);
    }

    /**
     * Looks up the row views once per holder. The click listeners set here read the adapter's
     * lists when tapped, not when created.
     */
    public class PhraseViewHolder extends RecyclerView.ViewHolder {

        private ImageView mSpeaker_destination;
        private ImageView mSpeaker_origin;
        private TextView mOrigin_txt;
        private TextView mDestination_txt;
        private LinearLayout mLayout_origin_sound;
        private LinearLayout mLayout_destination_sound;
        private LinearLayout margin_l;
        private LinearLayout margin_r;
        private LinearLayout margin_t;
        private LinearLayout margin_b;
        private LinearLayout mLayout_container;
        private ProgressBar mProgress_dest;
        private ProgressBar mProgress_origin;

        public PhraseViewHolder(@NonNull View itemView) {
            super(itemView);
            mSpeaker_destination = itemView.findViewById(R.id.mSpeaker_destination);
            mSpeaker_origin = itemView.findViewById(R.id.mSpeaker_origin);
            mOrigin_txt = itemView.findViewById(R.id.mOrigin_txt);
            mDestination_txt = itemView.findViewById(R.id.mDestination_txt);
            mLayout_origin_sound = itemView.findViewById(R.id.mLayout_origin_sound);
            mLayout_destination_sound = itemView.findViewById(R.id.mLayout_destination_sound);
            margin_l = itemView.findViewById(R.id.margin_l);
            margin_r = itemView.findViewById(R.id.margin_r);
            margin_t = itemView.findViewById(R.id.margin_t);
            margin_b = itemView.findViewById(R.id.margin_b);
            mLayout_container = itemView.findViewById(R.id.mLayout_container);
            mProgress_dest = itemView.findViewById(R.id.mProgress_dest);
            mProgress_origin = itemView.findViewById(R.id.mProgress_origin);


            mLayout_origin_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the origin phrase's own sound and lang with the current adapter
                    // position, which is the key form that the UI methods look up.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(pdListOrigin.get(position).getSound(), position, pdListOrigin.get(position).getLang());
                    }
                }
            });

            mLayout_destination_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays the destination phrase that shares the origin row's phrase id, as
                    // setValues shows it.
                    int position = getAdapterPosition();
                    // Nothing is sent when the listener is null or when no destination phrase
                    // shares the id.
                    if (listener != null) {
                        for (PhraseDictionary myPd : pdListDestination) {
                            if (myPd.getPhrase_id() == pdListOrigin.get(position).getPhrase_id()) {
                                listener.onItemClick(myPd.getSound(), position, myPd.getLang());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The position and lang arguments match the parameters of startDlUI, endDlUI and
     * startScaleAnim.
     */
    public interface OnItemClickListener {
        void onItemClick(String sound, int position, String lang);
    }

    /**
     * Only one listener is held. A later call replaces it, and null turns the tap callbacks off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
