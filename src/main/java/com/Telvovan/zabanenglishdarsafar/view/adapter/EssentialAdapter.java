/*
 * Shows a list of essential entries in which each row pairs an origin-language entry with the
 * destination-language entry that has the same essential id, and gives each side a speaker to tap.
 * The constructor splits the given list once through setEdList, so later changes to that list are
 * not reflected in the destination lookup. onBindViewHolder sizes the row, fills both texts and
 * records the holder under its position in hashMap. A tap sends the sound, position and lang to
 * the listener. startDlUI, endDlUI and startScaleAnim find the holder through hashMap by that
 * position and switch between speaker and progress, or animate the speaker.
 */
package com.Telvovan.zabanenglishdarsafar.view.adapter;

import android.content.Context;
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
import com.Telvovan.zabanenglishdarsafar.model.entity.EssentialDictionary;
import com.Telvovan.zabanenglishdarsafar.util.Constants;
import com.Telvovan.zabanenglishdarsafar.util.DetectSimCart;
import com.Telvovan.zabanenglishdarsafar.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EssentialAdapter extends RecyclerView.Adapter<EssentialAdapter.EssentialViewHolder> {

    private static final String TAG = EssentialAdapter.class.getSimpleName();

    /**
     * This is the caller's list itself, not a copy. After setEdList it holds only the rows to
     * show, because destination-language entries are removed from it in place.
     */
    private List<EssentialDictionary> edListOrigin;
    /**
     * This lookup list is searched by essential id on each bind and on each destination click. It
     * is never shown row by row.
     */
    private List<EssentialDictionary> edListDestination;
    private Context mContext;
    private OnItemClickListener listener;

    /**
     * Maps a position to its holder and is shared by onBindViewHolder and the three UI methods
     * below. The removal on bind keeps each holder under at most one position.
     */
    private HashMap<Integer,EssentialViewHolder> hashMap = new HashMap<>();

    public EssentialAdapter (Context context, List<EssentialDictionary> edList) {
        edListOrigin = edList;
        mContext = context;
        // This must run before any bind, because getItemCount and every id lookup depend on the
        // lists it prepares.
        setEdList();
    }

    @NonNull
    @Override
    public EssentialViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_essentials, viewGroup, false);
        return new EssentialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EssentialViewHolder essentialViewHolder, int position) {
        EssentialDictionary ed = edListOrigin.get(position);
        setValues(essentialViewHolder, ed);
        // Caches the holder by position so the download and animation methods can reach it. A
        // recycled holder is first taken off its old position, and shows no download of it.
        hashMap.values().remove(essentialViewHolder);
        hashMap.put(position,essentialViewHolder);
        // Binding resets both sides to idle. A row that is rebound while a download for its
        // position is running shows its speaker until startDlUI is called again.
        essentialViewHolder.mSpeaker_origin.setVisibility(View.VISIBLE);
        essentialViewHolder.mProgress_origin.setVisibility(View.GONE);
        essentialViewHolder.mSpeaker_destination.setVisibility(View.VISIBLE);
        essentialViewHolder.mProgress_dest.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return edListOrigin.size();
    }

    /**
     * The destination entries are split off when isFromIran() is true, or when DESTINATION_LANG
     * differs from the origin_lang string. Otherwise the origin list stays whole and the
     * destination list is a full copy of it, so each id lookup finds an entry from the same list.
     */
    private void setEdList () {
        if(DetectSimCart.getInstance(mContext).isFromIran()) {
            fillEdDestinationList();
        } else  {
            if (!Constants.DESTINATION_LANG.equals(mContext.getString(R.string.origin_lang)))
                fillEdDestinationList();
            else
                edListDestination = new ArrayList<>(edListOrigin);
        }
    }

    // Moves the destination-language entries out of the origin list into their own list
    private void fillEdDestinationList () {
        edListDestination = new ArrayList<>();
        // Iterator.remove allows removal while looping, where a for-each with List.remove would
        // throw ConcurrentModificationException. The given list must support removal.
        for (Iterator<EssentialDictionary> iterator = edListOrigin.iterator(); iterator.hasNext();) {
            EssentialDictionary ed = iterator.next();
            if (ed.getLang().equals(Constants.DESTINATION_LANG)) {
                edListDestination.add(ed);
                iterator.remove();
            }
        }
    }

    private void setValues (EssentialViewHolder essentialViewHolder, EssentialDictionary ed) {
        setDimension(essentialViewHolder);
        // The tints are set again on every bind because holders are reused between rows.
        essentialViewHolder.mSpeaker_destination.setColorFilter(mContext.getResources().getColor(R.color.colorYellow));
        essentialViewHolder.mProgress_dest.getIndeterminateDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_IN);
        essentialViewHolder.mOrigin_txt.setText(ed.getMeaning());
        // The text is cleared first so a recycled holder does not keep the previous row's
        // destination text.
        essentialViewHolder.mDestination_txt.setText("");

        // This is a linear search for each bind, and only the first match by id is used. With no
        // match the destination text stays empty.
        for (EssentialDictionary myEd : edListDestination) {
            if (myEd.getEssential_id() == ed.getEssential_id()) {
                essentialViewHolder.mDestination_txt.setText(myEd.getMeaning());
                break;
            }
        }
    }


    /**
     * Sizes come from the device width in pixels. For a width of 1080 the container is 1080/1.2 =
     * 900 wide and (int)(1080/2.9) = 372 high, and each margin is 1080/70 = 15 by integer
     * division.
     */
    private void setDimension(@NonNull EssentialViewHolder essentialViewHolder) {
        int deviceWidth = Utils.getDeviceWidth(mContext);
        int itemSizeW = (int) (deviceWidth / 1.2);
        int itemSizeH = (int) (deviceWidth / 2.9);
        int marginSize = deviceWidth / 70;
        essentialViewHolder.mLayout_container.getLayoutParams().width = itemSizeW;
        essentialViewHolder.mLayout_container.getLayoutParams().height = itemSizeH;
        essentialViewHolder.margin_l.getLayoutParams().width = marginSize;
        essentialViewHolder.margin_r.getLayoutParams().width = marginSize;
        essentialViewHolder.margin_t.getLayoutParams().height = marginSize;
        essentialViewHolder.margin_b.getLayoutParams().height = marginSize;

    }

    /**
     * A position that no holder shows now is left alone. Any lang other than ORIGIN_LANG is
     * treated as destination.
     */
    public void startDlUI (int position, String lang) {
        EssentialViewHolder holder = hashMap.get(position);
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
     * Undoes startDlUI for the same side. With no holder at that position nothing happens, and a
     * later bind shows the idle state anyway.
     */
    public void endDlUI (int position, String lang) {
        EssentialViewHolder holder = hashMap.get(position);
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
     * A new Animation is loaded on each call, so separate calls never share one instance.
     */
    public void startScaleAnim (int position, String lang) {
        EssentialViewHolder holder = hashMap.get(position);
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
    public class EssentialViewHolder extends RecyclerView.ViewHolder {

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

        public EssentialViewHolder(@NonNull View itemView) {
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
                    // The origin entry's own sound and lang are sent with the current adapter
                    // position. That position is in the same form as the keys that startDlUI,
                    // endDlUI and startScaleAnim look up.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(edListOrigin.get(position).getSound(), position, edListOrigin.get(position).getLang());
                    }
                }
            });

            mLayout_destination_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays the destination entry that shares the origin row's essential id, as
                    // setValues shows it.
                    int position = getAdapterPosition();
                    // No callback is made when the listener is null or when no destination entry
                    // shares the id.
                    if (listener != null) {
                        for (EssentialDictionary myEd : edListDestination) {
                            if (myEd.getEssential_id() == edListOrigin.get(position).getEssential_id()) {
                                listener.onItemClick(myEd.getSound(), position, myEd.getLang());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The position and lang arguments have the same form as the arguments of startDlUI, endDlUI
     * and startScaleAnim.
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
