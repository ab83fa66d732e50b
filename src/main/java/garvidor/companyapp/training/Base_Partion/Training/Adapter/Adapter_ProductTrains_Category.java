/*
 * Shows each category title as a chip. A chip is styled as selected when its position equals the
 * selected index passed to setData. A tap stores the tapped position as the new selection and
 * hands its uuid and position to the listener from setListener. That listener is called without a
 * null check, so it must be set before the first tap.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.R;

/**
 * The category chips of the shop; the selected chip is marked, and a tap selects it and reports it.
 */
public class Adapter_ProductTrains_Category extends RecyclerView.Adapter<Adapter_ProductTrains_Category.ViewHolder> {
    private Context continst;
    private List<Obj_TrainsCategory_Model> listinfo;
    /**
     * An index into listinfo; a value outside 0..size-1, such as -1, leaves every chip unselected.
     */
    private int selected;
    private onClickListener listener;

    public Adapter_ProductTrains_Category(Context continst) {
        this.continst = continst;
    }

    /**
     * Keeps the caller's list itself and does not notify; the caller triggers the redraw.
     */
    public void setData(List<Obj_TrainsCategory_Model> listinfo, int selected) {
        this.listinfo = listinfo;
        this.selected = selected;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Example: with selected 2, row 2 gets the selected background and white text, and every
        // other row gets the plain background and black text.
        holder.tv_title.setBackgroundResource(position == selected ? R.drawable.bg_chip_selected : R.drawable.bg_shape_carets_file);
        holder.tv_title.setTextColor(continst.getResources().getColor(position == selected ? R.color.white : R.color.black));
        holder.tv_title.setOnClickListener(v -> {
            // The holder's adapter position is read at tap time rather than the bound position, so
            // it stays correct after rows move.
            selected = holder.getAdapterPosition();
            listener.onItemClick(listinfo.get(selected).getUuid(), selected);
        });
    }

    @Override
    public int getItemCount() {
        // Zero before setData, so the adapter can be attached to a list early.
        return listinfo == null ? 0 : listinfo.size();
    }

    public interface onClickListener {
        void onItemClick(String uuid, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
