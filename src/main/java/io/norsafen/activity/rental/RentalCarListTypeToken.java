/*
 * Gson type token that captures ArrayList<RentalCarCompanyVO>, so the generic list type survives
 * erasure during deserialization.
 */
package io.norsafen.activity.rental;

import com.google.gson.reflect.TypeToken;

import io.norsafen.vo.RentalCarCompanyVO;

import java.util.ArrayList;

class RentalCarListTypeToken extends
    TypeToken<ArrayList<RentalCarCompanyVO>> {

  public RentalCarListTypeToken() {
  }
}
