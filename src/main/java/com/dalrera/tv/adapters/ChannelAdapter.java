/*
 * Shows the channels in a list the owner assigns directly and then notifies about. Each bind reads
 * the favourites set and compares the channel id, so a star changes only when its row is bound
 * again after a toggle. Row and star clicks go to two separate callbacks, each given the Channel
 * at the holder's current position.
 */
package com.dalrera.tv.adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrera.tv.databinding.ItemChannelBinding;
import com.dalrera.tv.models.Channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Channel rows (logo, name, favourite star). The list is replaced by the caller, who then
 * notifies; the star reads the favourites set at bind time.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

    public interface OnChannelClick {
        void onChannelClick(Channel channel);
    }

    public List<Channel> channels = new ArrayList<Channel>();
    /**
     * Read on every bind rather than cached, so a change written elsewhere shows on the next
     * redraw.
     */
    private final SharedPreferences favorites;
    private final OnChannelClick onClick;
    private final OnChannelClick onFavoriteClick;

    /**
     * Both callbacks share one interface; the second is the star's.
     */
    public ChannelAdapter(SharedPreferences favorites, OnChannelClick onClick, OnChannelClick onFavoriteClick) {
        this.favorites = favorites;
        this.onClick = onClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(ItemChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // TV: the row and its star each take D-pad focus.
        holder.itemView.setFocusable(true);
        holder.binding.ivFavorite.setFocusable(true);
        // The channel is looked up when clicked, from whatever list is assigned then.
        holder.itemView.setOnClickListener(v -> onClick.onChannelClick(channels.get(holder.getBindingAdapterPosition())));
        holder.binding.ivFavorite.setOnClickListener(v -> onFavoriteClick.onChannelClick(channels.get(holder.getBindingAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Channel channel = channels.get(position);
        holder.binding.tvChannelName.setText(channel.getName());
        Glide.with(holder.itemView).load(channel.getLogo()).into(holder.binding.ivLogo);
        // A missing key reads as an empty set, so with nothing saved every star is off; matching
        // is by id, not name.
        final boolean favorite = favorites.getStringSet("favorite_channels", new HashSet<String>()).contains(channel.getId());
        holder.binding.ivFavorite.setImageResource(favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemChannelBinding binding;

        Holder(ItemChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
