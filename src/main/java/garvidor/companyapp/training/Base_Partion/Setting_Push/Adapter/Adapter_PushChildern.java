/*
 * Shows push-notification settings as rows with a title and a Switch, and reports each toggle to
 * an OnclickListener. setData must be called before the RecyclerView lays out, because
 * getItemCount reads listinfo directly. setListener must be called before any switch is clicked,
 * because handleSwitchClick calls the adapter's own listener field. A toggle first writes the new
 * status into the list item. The listener is then called only when Global.NetworkConnection()
 * reports a connection; otherwise a toast is shown.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_PushChildern extends RecyclerView.Adapter<Adapter_PushChildern.ItemViewHolder> {
    private Context continst;
    private OnclickListener listener;
    private List<Obj_Push.obj_data> listinfo;
    /**
     * Overwritten by every bind and every click, so it holds the type of whichever row was touched
     * last, not of a fixed row.
     */
    public int pushType;
    /**
     * 1 when the last clicked switch ended up on, 0 when it ended up off.
     */
    public int checkedState;
    private ClsSharedPreference sharedPreference;


    public Adapter_PushChildern(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }


    @Override
    public Adapter_PushChildern.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(
                R.layout.item_seeting_push, parent, false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null text into the word "null" instead of
        // throwing.
        holder.tv_titlepush.setText("" + listinfo.get(position).getText());
        pushType = listinfo.get(position).getType();
        int status = listinfo.get(position).getStatus();
        // Only status 1 counts as on; 0 or any other value leaves the switch off.
        if (status == 1) {
            holder.s_switch.setChecked(true);
        } else {
            holder.s_switch.setChecked(false);
        }
        // The track tint is set on every bind after setChecked, so a recycled row never keeps the
        // previous item's colour: green when on, gray when off.
        if (holder.s_switch.isChecked()) {
            holder.s_switch.getTrackDrawable().setColorFilter(continst.getResources().getColor(R.color.green_005001), PorterDuff.Mode.SRC_IN);
        } else {
            holder.s_switch.getTrackDrawable().setColorFilter(continst.getResources().getColor(R.color.gray_818181), PorterDuff.Mode.SRC_IN);
        }
        // Setting a new click listener replaces the one from the row's earlier bind, so a recycled
        // row reports the position it is bound to now.
        holder.s_switch.setOnClickListener(v -> handleSwitchClick(holder, position, v));

    }

    /**
     * Runs after the Switch has already flipped itself, so isChecked() returns the new state. The
     * item's status is updated before the network check, so when offline the model still holds the
     * new value while the listener is not called.
     */
    private void handleSwitchClick(ItemViewHolder holder, int position, View v) {
        pushType = listinfo.get(position).getType();
        if (holder.s_switch.isChecked()) {
            checkedState = 1;
            listinfo.get(position).setStatus(1);

        } else {
            checkedState = 0;
            listinfo.get(position).setStatus(0);
        }
        if (Global.NetworkConnection())
            listener.Onclick(position, listinfo, holder.s_switch, pushType, checkedState);
        else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * Stores the caller's list reference as is; clicks change its items in place, and getData
     * returns the same list.
     */
    public void setData(List<Obj_Push.obj_data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder

    {
        public OnclickListener listener;

        @BindView(R.id.s_switch)
        public Switch s_switch;
        @BindView(R.id.tv_titlepush)
        public TextView tv_titlepush;

        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            try {
                // If binding throws, the exception is only printed and the view fields stay null.
                ButterKnife.bind(this, itemView);
                this.listener = listener;


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public List<Obj_Push.obj_data> getData() {
        return listinfo;
    }


    public interface OnclickListener {
        /**
         * post is the adapter position, list is the adapter's whole list, aswitch is the clicked
         * Switch, and checkedState is 1 for on or 0 for off.
         */
        void Onclick(int post, List<Obj_Push.obj_data> list, Switch aswitch, int pushType, int checkedState);
    }


}
