/*
 * Binds `Act_FavFile_Course` to its layout in the ButterKnife manner. The constructor looks up
 * three views by id into the activity's public fields and routes back-icon clicks to `ivBack`.
 * `unbind` reverses all of this.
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

public class Act_FavFile_Course_ViewBinding implements Unbinder {
    private Act_FavFile_Course target;
    private View ivBackView;

    @UiThread
    public Act_FavFile_Course_ViewBinding(Act_FavFile_Course activity) {
        // Uses the window's decor view as the search root, so the activity must already have
        // called `setContentView`.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public Act_FavFile_Course_ViewBinding(Act_FavFile_Course activity, View source) {
        this.target=activity;
        // Throws if the id is missing or the view has a different type; the quoted text names the
        // field in that error.
        activity.rvList=Utils.findRequiredViewAsType(source,R.id.rvList,"field 'rvList'",RecyclerView.class);
        activity.tvNotItem=Utils.findRequiredViewAsType(source,R.id.tvNoitem,"field 'tvNotItem'",TextView.class);
        activity.tv_title=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);
        View view=Utils.findRequiredView(source,R.id.iv_back,"method 'ivBack'");
        this.ivBackView=view;
        // The debouncing listener filters rapid repeat clicks, so a double tap calls `ivBack` only
        // once.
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
        Act_FavFile_Course target=this.target;
        // A second `unbind` fails here instead of clearing fields twice.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.rvList=null;
        target.tvNotItem=null;
        target.tv_title=null;
        // Removing the listener drops the view's reference back to the activity through the
        // anonymous class.
        this.ivBackView.setOnClickListener((View.OnClickListener)null);
        this.ivBackView=null;
    }
}
