/*
 * Gson type token for a RealmList of InfoDataBRo, used for deserialization.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataBRo;

class DataBListTypeToken extends TypeToken<RealmList<InfoDataBRo>> {

}
