/*
 * Wires an ItemViewHolder's ten view fields to the views inside one row layout and later releases
 * them. The constructor looks up each view by its id under the given root and stores it on the
 * target. unbind reverses this by nulling the same fields, so both lists must change together when
 * a view is added or removed.
 */
package webinar.UsersResults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_UsersResults$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_UsersResults.ItemViewHolder target;

  @UiThread
  public Adapter_UsersResults$ItemViewHolder_ViewBinding(Adapter_UsersResults.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view has another type, so the row layout must contain all ten ids with these types.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tvTrain, "field 'tvTrain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNameUser = Utils.findRequiredViewAsType(source, R.id.tvNameUser, "field 'tvNameUser'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivImageUser = Utils.findRequiredViewAsType(source, R.id.ivImageUser, "field 'ivImageUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_UsersResults.ItemViewHolder target = this.target;
    // Clearing the stored target first makes a second unbind call fail here instead of running
    // again on a holder whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.cl_root = null;
    target.tvName = null;
    target.tvText = null;
    target.tvTitleImage = null;
    target.tvTrain = null;
    target.tvTime = null;
    target.tvNameUser = null;
    target.ivUser = null;
    target.ivImageUser = null;
  }
}
