/*
 * Binds `Act_FavFile_File` to its layout in the ButterKnife manner. It fills the list,
 * empty-message and title fields by id and sends debounced back-icon clicks to `ivBack`. `unbind`
 * clears these fields and the listener.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_FavFile_File_ViewBinding implements Unbinder {
    private Act_FavFile_File target;
    private View ivBackView;

    @UiThread
    public Act_FavFile_File_ViewBinding(Act_FavFile_File activity) {
        // Searches from the decor view, which needs the activity's content view set first.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public Act_FavFile_File_ViewBinding(Act_FavFile_File activity, View source) {
        this.target=activity;
        // A missing id or a wrong view class throws, with the quoted field name in the message.
        activity.rvList=Utils.findRequiredViewAsType(source,R.id.rvList,"field 'rvList'",RecyclerView.class);
        activity.tvNoitem=Utils.findRequiredViewAsType(source,R.id.tvNoitem,"field 'tvNoitem'",TextView.class);
        activity.tv_title=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);

        View view=Utils.findRequiredView(source,R.id.iv_back,"method 'ivBack'");
        this.ivBackView=view;
        // Repeat taps that arrive in quick succession are ignored, so `finish` runs once per burst
        // of clicks.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                activity.ivBack();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        Act_FavFile_File target=this.target;
        // Guards against a second `unbind`, which would otherwise run on already-cleared bindings.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.rvList=null;
        target.tvNoitem=null;
        target.tv_title=null;
        // Clearing the listener stops the back icon from holding the activity through the
        // anonymous class.
        this.ivBackView.setOnClickListener((View.OnClickListener)null);
        this.ivBackView=null;
    }
}
