/*
 * Binds AddCardActivity's view fields to the views of its layout and releases them again. The
 * constructor looks up each id under the given root view and stores the typed view in the matching
 * activity field. It throws at once if an id is absent or its view has another class. unbind
 * clears those fields and then delegates to the base binding. Each binding object can be unbound
 * only once.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class AddCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. unbind reads it to clear the fields, then sets it to null to mark the
   * binding as cleared.
   */
  private AddCardActivity target;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target, View source) {
    // The base binding is set up before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises, so a
    // missing ll_identity_card view is reported as field 'identityLayout'.
    target.identityLayout = Utils.findRequiredViewAsType(source, R.id.ll_identity_card, "field 'identityLayout'", LinearLayout.class);
    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.ll_social_card, "field 'socialLayout'", LinearLayout.class);
    target.driveLayout = Utils.findRequiredViewAsType(source, R.id.ll_drive_card, "field 'driveLayout'", LinearLayout.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.LlChoseCard = Utils.findRequiredViewAsType(source, R.id.ll_chose_card, "field 'LlChoseCard'", LinearLayout.class);
    target.cardTypeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_card_type_value, "field 'cardTypeValueTv'", TextView.class);
    target.identityName = Utils.findRequiredViewAsType(source, R.id.identity_name, "field 'identityName'", TextView.class);
    target.identitySex = Utils.findRequiredViewAsType(source, R.id.tv_identity_sex, "field 'identitySex'", TextView.class);
    target.identityNation = Utils.findRequiredViewAsType(source, R.id.tv_identity_nation, "field 'identityNation'", TextView.class);
    target.identityBirthday = Utils.findRequiredViewAsType(source, R.id.tv_identity_birthday, "field 'identityBirthday'", TextView.class);
    // identityAdress and identityCardNum are bound as EditText while the nearby fields are
    // TextView, so the layout must use editable views for these two ids.
    target.identityAdress = Utils.findRequiredViewAsType(source, R.id.identity_adress, "field 'identityAdress'", EditText.class);
    target.identityCardNum = Utils.findRequiredViewAsType(source, R.id.identity_card_num, "field 'identityCardNum'", EditText.class);
    target.identityOffice = Utils.findRequiredViewAsType(source, R.id.identity_office, "field 'identityOffice'", TextView.class);
    target.identityDuration = Utils.findRequiredViewAsType(source, R.id.identity_tv_duration, "field 'identityDuration'", TextView.class);
    target.socialName = Utils.findRequiredViewAsType(source, R.id.social_name, "field 'socialName'", TextView.class);
    target.socialSex = Utils.findRequiredViewAsType(source, R.id.social_sex, "field 'socialSex'", TextView.class);
    target.socialBlankNum = Utils.findRequiredViewAsType(source, R.id.social_blank_num, "field 'socialBlankNum'", TextView.class);
    target.socialBlankName = Utils.findRequiredViewAsType(source, R.id.social_blank_name, "field 'socialBlankName'", TextView.class);
    // social_id and, further down, driveAdress are also EditText; the other social and driving
    // fields are TextView.
    target.social_id = Utils.findRequiredViewAsType(source, R.id.social_id, "field 'social_id'", EditText.class);
    target.socialDurationTv = Utils.findRequiredViewAsType(source, R.id.social_duration, "field 'socialDurationTv'", TextView.class);
    target.driveName = Utils.findRequiredViewAsType(source, R.id.drive_name, "field 'driveName'", TextView.class);
    target.driveSex = Utils.findRequiredViewAsType(source, R.id.drive_sex, "field 'driveSex'", TextView.class);
    target.driveCountry = Utils.findRequiredViewAsType(source, R.id.drive_country, "field 'driveCountry'", TextView.class);
    target.driveBirthday = Utils.findRequiredViewAsType(source, R.id.drive_birthday, "field 'driveBirthday'", TextView.class);
    target.driveAdress = Utils.findRequiredViewAsType(source, R.id.drive_adress, "field 'driveAdress'", EditText.class);
    target.driveCardNum = Utils.findRequiredViewAsType(source, R.id.drive_card_num, "field 'driveCardNum'", TextView.class);
    // The field driveFileName is bound to the id drive_file_num.
    target.driveFileName = Utils.findRequiredViewAsType(source, R.id.drive_file_num, "field 'driveFileName'", TextView.class);
    target.driveModelTv = Utils.findRequiredViewAsType(source, R.id.drive_model, "field 'driveModelTv'", TextView.class);
    target.driveRecordTv = Utils.findRequiredViewAsType(source, R.id.drive_record, "field 'driveRecordTv'", TextView.class);
    target.driveDuration = Utils.findRequiredViewAsType(source, R.id.drive_duration, "field 'driveDuration'", TextView.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.ll_img_container, "field 'imgContainer'", LinearLayout.class);
    target.addPic = Utils.findRequiredViewAsType(source, R.id.add_pic, "field 'addPic'", TextView.class);
    // This activity field is named unbind, like the method below, but it holds a TextView and has
    // nothing to do with releasing the binding.
    target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so its fields can still be cleared after this.target is
    // nulled.
    AddCardActivity target = this.target;
    // A repeated call finds target already null and throws, which enforces the single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, in the same order they were
    // bound.
    target.identityLayout = null;
    target.socialLayout = null;
    target.driveLayout = null;
    target.toolbarRightText = null;
    target.LlChoseCard = null;
    target.cardTypeValueTv = null;
    target.identityName = null;
    target.identitySex = null;
    target.identityNation = null;
    target.identityBirthday = null;
    target.identityAdress = null;
    target.identityCardNum = null;
    target.identityOffice = null;
    target.identityDuration = null;
    target.socialName = null;
    target.socialSex = null;
    target.socialBlankNum = null;
    target.socialBlankName = null;
    target.social_id = null;
    target.socialDurationTv = null;
    target.driveName = null;
    target.driveSex = null;
    target.driveCountry = null;
    target.driveBirthday = null;
    target.driveAdress = null;
    target.driveCardNum = null;
    target.driveFileName = null;
    target.driveModelTv = null;
    target.driveRecordTv = null;
    target.driveDuration = null;
    target.imgContainer = null;
    target.addPic = null;
    target.unbind = null;

    // Base fields are released last, the reverse of the constructor, where the base binding ran
    // first.
    super.unbind();
  }
}
