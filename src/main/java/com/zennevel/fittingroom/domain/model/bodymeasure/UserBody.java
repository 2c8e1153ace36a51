/*
 * Aggregates a body description behind fluent setters that return this for chaining. It holds
 * basic values, decor, measured and predicted body data, feature preferences, features, images,
 * face build status and makeup info. Instances come from the obtain factories, which leave every
 * part null except an optional predicted body data, or from the copy constructor. Setting body
 * data binds it to the predicted body data, so predictedBodyData must already be in place when
 * setBodyData is called.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class UserBody implements Serializable {
  private static final long serialVersionUID = 8002739755662999897L;

  private BodyBasic bodyBasic;
  private BodyDecor bodyDecor;
  private BodyData bodyData;
  /**
   * Has no setter; it is fixed by whichever constructor built the instance, and setBodyData binds
   * new body data to it.
   */
  private BodyData predictedBodyData;
  private BodyFeaturePrefs bodyFeaturePrefs;
  private BodyFeature bodyFeature;
  private Bundle<BodyImage> bodyImageBundle;

  private FaceBuildStatus faceBuildStatus;

  public FaceBuildStatus getFaceBuildStatus() {
    return faceBuildStatus;
  }

  public UserBody setFaceBuildStatus(FaceBuildStatus faceBuildStatus) {
    this.faceBuildStatus = faceBuildStatus;
    return this;
  }

  /**
   * Every part starts null; see the private constructor.
   */
  public static UserBody obtain() {
    return new UserBody();
  }

  public static UserBody obtain(BodyData predictedBodyData) {
    return new UserBody(predictedBodyData);
  }

  private UserBody(BodyData predictedBodyData) {
    this();
    this.predictedBodyData = predictedBodyData;
  }

  /**
   * Basic, decor, feature, prefs and the image bundle are rebuilt through their own constructors,
   * while predicted data, body data, makeup info and face build status are shared as the same
   * references. The source must have a non-null image bundle, because getItems is called on it.
   */
  public UserBody(UserBody userBody) {
    setBodyBasic(new BodyBasic(userBody.getBodyBasic()));
    setBodyDecor(new BodyDecor(userBody.getBodyDecor()));
    setBodyFeature(new BodyFeature(userBody.getBodyFeature()));
    setBodyImageBundle(new Bundle<>(userBody.getBodyImageBundle().getItems()));
    setBodyFeaturePrefs(new BodyFeaturePrefs(userBody.getBodyFeaturePrefs()));

    // Assigned before setBodyData so that the bind inside setBodyData receives the copied
    // predicted data; in the reverse order it would bind null.
    this.predictedBodyData = userBody.getPredictedBodyData();
    setBodyData(userBody.getBodyData());
    setUserMakeUpInfo(userBody.getUserMakeUpInfo());
    setFaceBuildStatus(userBody.getFaceBuildStatus());
  }

  /**
   * These null assignments match the field defaults; predictedBodyData, bodyData, prefs and face
   * build status are left at their default null.
   */
  private UserBody() {
    setBodyBasic(null);
    setBodyDecor(null);
    setBodyFeature(null);
    setBodyImageBundle(null);
    setUserMakeUpInfo(null);
  }

  public BodyData getPredictedBodyData() {
    return predictedBodyData;
  }

  public BodyBasic getBodyBasic() {
    return bodyBasic;
  }

  public UserBody setBodyBasic(BodyBasic bodyBasic) {
    this.bodyBasic = bodyBasic;
    return this;
  }

  public BodyDecor getBodyDecor() {
    return bodyDecor;
  }

  public UserBody setBodyDecor(BodyDecor bodyDecor) {
    this.bodyDecor = bodyDecor;
    return this;
  }

  public BodyData getBodyData() {
    return bodyData;
  }

  public UserBody setBodyData(BodyData bodyData) {
    this.bodyData = bodyData;
    // A null argument clears the field without binding; otherwise the new data is bound to
    // whatever predictedBodyData holds now, null included.
    if (bodyData != null) {
      bodyData.bind(this.predictedBodyData);
    }
    return this;
  }

  public BodyFeaturePrefs getBodyFeaturePrefs() {
    return bodyFeaturePrefs;
  }

  public UserBody setBodyFeaturePrefs(BodyFeaturePrefs bodyFeaturePrefs) {
    this.bodyFeaturePrefs = bodyFeaturePrefs;
    return this;
  }

  public BodyFeature getBodyFeature() {
    return bodyFeature;
  }

  public UserBody setBodyFeature(BodyFeature bodyFeature) {
    this.bodyFeature = bodyFeature;
    return this;
  }

  public Bundle<BodyImage> getBodyImageBundle() {
    return bodyImageBundle;
  }

  public UserBody setBodyImageBundle(Bundle<BodyImage> bodyImageBundle) {
    this.bodyImageBundle = bodyImageBundle;
    return this;
  }

  /**
   * Leaves out faceBuildStatus and the makeup info.
   */
  @Override
  public String toString() {
    return "UserBody{" +
        "bodyBasic=" + bodyBasic +
        ", bodyDecor=" + bodyDecor +
        ", bodyFeature=" + bodyFeature +
        ", bodyData=" + bodyData +
        ", predictedBodyData=" + predictedBodyData +
        ", bodyFeaturePrefs=" + bodyFeaturePrefs +
        ", bodyImageBundle=" + bodyImageBundle +
        '}';
  }

  private MakeUpInfo user_make_up_info;

  public UserBody setUserMakeUpInfo(MakeUpInfo makeUpInfo) {
    user_make_up_info = makeUpInfo;
    return this;
  }

  public MakeUpInfo getUserMakeUpInfo() {
    return user_make_up_info;
  }

}
