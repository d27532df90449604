/*
 * Shows group menus in a RecyclerView with one title row each, and passes the clicked menu to the
 * listener. The constructor copies the given list into its own, so later changes to the caller's
 * list are not seen.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalPageMenuAdapter extends RecyclerView.Adapter<InstitutionalPageMenuAdapter.MenuViewHolder> {

  /**
   * Positions and the item count come from this copy, not from the caller's list.
   */
  public final List<InstitutionalPageGroupMenu> menus = new ArrayList<>(0);
  public final OnMenuClickListener listener;

  public InstitutionalPageMenuAdapter(List<InstitutionalPageGroupMenu> menus, OnMenuClickListener listener) {
    this.menus.addAll(menus);
    this.listener = listener;
  }

  @Override
  public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_institutional_pages_catalog_options, parent, false);
    return new MenuViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MenuViewHolder holder, int position) {
    bindItem(holder, position);
  }

  public void bindItem(MenuViewHolder holder, int position) {
    InstitutionalPageGroupMenu menu = menus.get(position);
    holder.titleView.setText(menu.getTitle());
    // The listener is set again on every bind and captures the menu at this position, so a
    // recycled row reports the menu it currently shows.
    holder.itemView.setOnClickListener(v -> onItemClick(menu, v));
  }

  @Override
  public int getItemCount() {
    return menus.size();
  }

  public final void onItemClick(InstitutionalPageGroupMenu menu, View view) {
    listener.onMenuClick(menu);
  }

  public interface OnMenuClickListener {
    void onMenuClick(InstitutionalPageGroupMenu menu);
  }

  public static class MenuViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public MenuViewHolder(View view) {
      super(view);
      // The title view is looked up once per inflated row and reused on every bind.
      titleView = view.findViewById(R.id.item_institutional_pages_catalog_options_txt_title);
    }
  }
}
