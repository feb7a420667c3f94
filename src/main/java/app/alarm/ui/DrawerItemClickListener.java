/*
 * Click handler for one drawer row that passes the position it was created with to the adapter's
 * DrawerListener.
 */
package app.alarm.ui;

import android.view.View;

public final class DrawerItemClickListener implements View.OnClickListener {

    public final DrawerAdapter adapter;
    public final int position;

    public DrawerItemClickListener(DrawerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDrawerItemClick(position);
    }
}
