/*
 * Adapter for the drawer menu: row i shows titles[i] with the image imageResIds[i]. The row count
 * comes from titles alone, so imageResIds must have at least as many entries. Each bind attaches a
 * DrawerItemClickListener that sends the bound position to the shared DrawerListener.
 */
package app.alarm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.clock.app.R;

import drawer.DrawerListener;

import java.util.Objects;

public final class DrawerAdapter extends RecyclerView.Adapter {

    /**
     * Indexed in parallel with titles. If there are five titles and four ids, binding the fifth
     * row reads imageResIds[4] and throws.
     */
    public final int[] imageResIds;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    public View buttonView;
    public final String[] titles;
    public final DrawerListener listener;

    public DrawerAdapter(int[] imagesArray, String[] titles, DrawerListener listener) {
        super();
        this.imageResIds = imagesArray;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        // Index -1 is used while the holder is not attached to a RecyclerView.
        int titleIndex = buttonViewHolder.getAbsoluteAdapterPosition();
        // titles is read at the adapter position, not at the bound position. With -1 the read throws
        // ArrayIndexOutOfBoundsException.
        buttonViewHolder.textView.setText(titles[titleIndex]);
        // The same adapter position is read again for the image, so the title and the image always
        // come from the same index.
        int imageIndex = buttonViewHolder.getAbsoluteAdapterPosition();
        int resourceId = imageResIds[imageIndex];
        buttonViewHolder.imageView.setImageResource(resourceId);
        // The listener keeps position as it was at bind time.
        buttonViewHolder.itemView.setOnClickListener(new DrawerItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_item_drawer, parent, false);
        // A fresh row view is inflated for each holder. attachToRoot is false because the
        // RecyclerView attaches the row.
        return new ButtonViewHolder(Objects.requireNonNull(buttonView));
    }

    /**
     * Looks up the image and the text once when the holder is created, so binding does not search
     * the view tree again.
     */
    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView textView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
