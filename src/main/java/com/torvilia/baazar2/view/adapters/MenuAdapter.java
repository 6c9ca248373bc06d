/*
 * Fills a menu list from MenuItemEntity objects. For each row it picks, by the item's type, one of
 * three sections in a shared layout. Title and sublist rows report a tap on the whole row, while
 * details rows report only a tap on their share icon. Every tap goes to the OnItemClickListener
 * with the row's position and item, and details rows also show the application-wide wallet id.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.entities.MenuItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends ArrayAdapter<MenuItemEntity> {

    private Context context;
    private int res;
    private ArrayList<MenuItemEntity> menuItems;
    private OnItemClickListener onItemClickListener;
    private int messageCount;

    public MenuAdapter(Context context, int resource, List<MenuItemEntity> menuItemEntities, OnItemClickListener onItemClickListener) {
        super(context, resource, menuItemEntities);
        this.context = context;
        this.res = resource;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.menuItems = (ArrayList<MenuItemEntity>) menuItemEntities;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;

        // A recycled row is reused when one is given. Each branch below therefore resets the
        // visibility of all three sections and the row's click handling, instead of relying on a
        // fresh layout.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(res, parent, false);
        }

        final MenuItemEntity menuItem = menuItems.get(position);
        TextView txtMenuDetails = view.findViewById(R.id.txtMenuDetails);
        final TextView txtMenuDetailsValue = view.findViewById(R.id.txtMenuDetailsValue);
        TextView menuTitle = view.findViewById(R.id.menuTitle);
        TextView txtMenuSubList = view.findViewById(R.id.txtMenuSubList);
        ImageView menuIcon = view.findViewById(R.id.menuIcon);
        ImageView imgShare = view.findViewById(R.id.imgShare);
        LinearLayout layoutTitleView = view.findViewById(R.id.layoutTitleView);
        LinearLayout layoutSubListView = view.findViewById(R.id.layoutSubListView);
        LinearLayout layoutDetailsView = view.findViewById(R.id.layoutDetailsView);
        LinearLayout rowContainer = view.findViewById(R.id.rowContainer);

        // getType must not return null, because equals is called on its result.
        if (menuItem.getType().equals(MenuItemEntity.menuType.TITLE)) {
            layoutTitleView.setVisibility(View.VISIBLE);
            layoutSubListView.setVisibility(View.GONE);
            layoutDetailsView.setVisibility(View.GONE);
            // The position and item are captured when the row is drawn, so the listener reports
            // the item this row was last bound to.
            rowContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    (onItemClickListener).onItemClick(position, menuItem);
                }
            });

            // Title text and icon are set only when the layout contains a menuIcon view.
            if (menuIcon != null) {
                menuTitle.setText(menuItem.getTitle());
                menuIcon.setImageResource(menuItem.getIcon());
            }
        } else if (menuItem.getType().equals(MenuItemEntity.menuType.SUBLIST)) {
            layoutDetailsView.setVisibility(View.GONE);
            layoutTitleView.setVisibility(View.GONE);
            layoutSubListView.setVisibility(View.VISIBLE);
            rowContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    (onItemClickListener).onItemClick(position, menuItem);
                }
            });
            txtMenuSubList.setText(menuItem.getTitle());
        } else if (menuItem.getType().equals(MenuItemEntity.menuType.DETAILS)) {
            layoutDetailsView.setVisibility(View.VISIBLE);
            layoutTitleView.setVisibility(View.GONE);
            layoutSubListView.setVisibility(View.GONE);
            // Clearing the listener alone leaves the row clickable, because setOnClickListener
            // marks a view clickable even when given null. That is why setClickable(false) comes
            // next.
            rowContainer.setOnClickListener(null);
            rowContainer.setClickable(false);
            imgShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    (onItemClickListener).onItemClick(position, menuItem);
                }
            });
            imgShare.setImageResource(menuItem.getIcon());
            txtMenuDetails.setText(menuItem.getTitle());
            // The value comes from the static ThisApplication.walletID field, not from the menu
            // item.
            txtMenuDetailsValue.setText(ThisApplication.walletID);
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callback for taps on title and sublist rows and on the share icon of details rows.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MenuItemEntity menuItemEntity);
    }

}
