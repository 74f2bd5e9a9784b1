// Stand-in for the multitype library's adapter (me.drakeet:multitype is not served here).
// The library only passes it around as a type, so it is a plain RecyclerView adapter with no items.
package me.drakeet.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no item type registered");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always 0, unlike the library's adapter, which counts its items.
        return 0;
    }
}
