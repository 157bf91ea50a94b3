/*
 * Contract for a holder of the active center's model and option settings, plus facts read from it
 * such as country, center type, address, phone, GPS position and admin list. set() and
 * setCenterOption() replace what is held and clear() empties it. What the getters and flag checks
 * return before anything is set, or after clear(), is left to the implementation.
 */
package com.talsaro.data.repository;

import com.google.android.gms.maps.model.LatLng;
import com.talsaro.data.model.center.CenterAddress;
import com.talsaro.data.model.center.CenterHomePage;
import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.center.CenterOptionModel;

import app.state.CenterAttributes;

import java.util.ArrayList;

public interface CenterCache {
   boolean isKoreaCenter();

   boolean isAllowedOptionReportComment();

   boolean isAllowedOptionAlbumComment();

   boolean isCenterWeatherOption();

   boolean isAllowedToUseElectronicAttendance();

   boolean isAllowedToUseFakeAbsent();

   String getCenterName();

   String getCenterAddress();

   CenterOptionModel getCenterOption();

   void setCenterOption(CenterOptionModel option);

   CenterAddress getCenterAddressModel();

   CenterHomePage getCenterHomePage();

   CenterModel get();

   void set(CenterModel center);

   boolean isCenterUseNoticeTalk();

   String getMyCenterPhoneNumber();

   LatLng getCenterGPS();

   String getCenterType();

   CenterAttributes getAttributesCenter();

   boolean isKoreaNurseryCenter();

   /**
    * Overload that takes a center-type string as an argument, beside the no-argument form declared
    * next.
    */
   boolean hasCenterTypeAcademy(String centerType);

   boolean hasCenterTypeAcademy();

   boolean isNurseryCenter();

   boolean isCenterTypePetKindergarten();

   boolean isCenterTypeKindergarten();

   boolean isCenterHomePagePost();

   boolean isJapanCenter();

   String getCenterAddressState();

   String getMyNurseryKind();

   String getMyNurseryTel();

   String getMyNurseryCountry();

   String getMyNurseryLanguage();

   long getActiveCenterNo();

   /**
    * Returns a list of centers, separate from the single center returned by get().
    */
   ArrayList<CenterModel> getAdminList();

   void clear();
}
