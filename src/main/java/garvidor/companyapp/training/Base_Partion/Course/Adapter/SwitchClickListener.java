package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;

/**
 * A settings row's switch listener: hands the click back to its adapter with the row.
 */
public class SwitchClickListener implements View.OnClickListener {
    private final Adapter_PushChildern adapter;
    private final Adapter_PushChildern.ItemViewHolder holder;
    private final int position;

    public SwitchClickListener(Adapter_PushChildern adapter, Adapter_PushChildern.ItemViewHolder holder, int position, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Adapter_PushChildern.onSwitchClick(adapter, holder, position, v);
    }
}
