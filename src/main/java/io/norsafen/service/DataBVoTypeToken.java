/*
 * Gson type token for RealmList<InfoDataBRo>, where the Data B deserializer is registered.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataBRo;

class DataBVoTypeToken extends TypeToken<RealmList<InfoDataBRo>> {

}
