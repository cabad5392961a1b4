/*
 * Gson type token for RealmList<InfoDataARo>, where the Data A deserializer is registered.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataARo;

class DataAVoTypeToken extends TypeToken<RealmList<InfoDataARo>> {

}
