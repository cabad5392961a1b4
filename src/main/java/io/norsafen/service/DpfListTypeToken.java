/*
 * Gson type token for a RealmList of InfoDataDpfRo, used for deserialization.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataDpfRo;

class DpfListTypeToken extends TypeToken<RealmList<InfoDataDpfRo>> {

}
