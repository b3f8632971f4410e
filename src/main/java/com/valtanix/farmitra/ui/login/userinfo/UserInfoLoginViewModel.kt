/*
 * Holds the state, district, taluka and language choices for the user-info login step and fetches
 * their lists from AppApiService. Each get call subscribes on the IO scheduler, delivers the
 * result on the main thread and shows loading until it ends. It adds the subscription to
 * getRetro() and passes the response to a matching handler. The handlers fill the codes and
 * LiveData that the screen observes. The codes must be set before the dependent calls: district
 * needs the state and language codes, and taluka needs the district code as well.
 */
package com.valtanix.farmitra.ui.login.userinfo

import androidx.lifecycle.LiveData

import com.valtanix.farmitra.data.model.BaseResponse
import com.valtanix.farmitra.data.model.CurLocation
import com.valtanix.farmitra.data.model.DistrictResponse
import com.valtanix.farmitra.data.model.LanguageApiSet
import com.valtanix.farmitra.data.model.LstItem
import com.valtanix.farmitra.data.model.StateResponse
import com.valtanix.farmitra.data.model.TalukaResponse
import com.valtanix.farmitra.data.model.ValueApi
import com.valtanix.farmitra.data.remote.api.AppApiService
import com.valtanix.farmitra.ui.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserInfoLoginViewModel(private val apiService: AppApiService) :
    BaseViewModel() {

    /**
     * The underscored MutableLiveData stay public for writing, and the sName to tName getters
     * below expose the same objects as read-only LiveData.
     */
    val _sName = MutableLiveData<String>()
    val _lName = MutableLiveData<String>()
    val _dName = MutableLiveData<String>()
    val _tName = MutableLiveData<String>()
    val isLocation = MutableLiveData<Boolean>()
    val sName: LiveData<String>
        get() = _sName
    val lName: LiveData<String>
        get() = _lName
    val dName: LiveData<String>
        get() = _dName
    val tName: LiveData<String>
        get() = _tName
    /**
     * Holds the language values whose langid matched lCode in the last successful location
     * response.
     */
    var data: List<ValueApi> = emptyList()
    var langdata: ArrayList<LanguageApiSet> = ArrayList()
    var sCode: String = ""
    var lCode: String = ""
    var dCode: String = ""
    var tCode: String = ""
    val mStates = MutableLiveData<List<LstItem>>()
    val mDistricts = MutableLiveData<List<LstItem>>()
    val mTalukas = MutableLiveData<List<LstItem>>()

    /**
     * Only a 200 status changes anything; any other status leaves the codes and names as they were
     * and reports no failure.
     */
    fun locationResponse(it: CurLocation) {
        if (it.status == 200) {
            sCode = it.result.state_code
            _sName.setValue(it.result.state_vernacular)
            dCode = it.result.district_code
            _dName.setValue(it.result.district_vernacular)
            tCode = it.result.taluka_code
            _tName.setValue(it.result.taluka_vernacular)
            // The first entry of the result's language list becomes the selected language, so that
            // list must not be empty.
            lCode = it.result.language[0].language_code
            _lName.setValue(it.result.language[0].language_vernacular)
            isLocation.postValue(true)
            // Every matching language entry overwrites data, so the last match wins; with no
            // match, data keeps its earlier value.
            for (k in it.language) {
                if (lCode == k.langid) {
                    data = k.values
                }
            }
        }
    }

    fun stateResponse(it: StateResponse) {
        if (it.status == 200) {
            val ll: MutableList<LstItem> = ArrayList()
            it.result.forEach {
                // Each state is shown as its vernacular name followed by the plain name in
                // brackets, so a vernacular "A" with sname "B" becomes "A(B)". Its language code
                // rides along as the third field.
                ll.add(LstItem(it.scode, it.varnacular + "(" + it.sname + ")", it.lcode))
            }
            // The cast expects the parsed language list to be an ArrayList and throws otherwise.
            langdata = it.language as ArrayList<LanguageApiSet>
            mStates.postValue(ll)
        } else onFailed(it.msg)
    }

    fun districtResponse(it: DistrictResponse) {
        if (it.status == 200) {
            val ll: MutableList<LstItem> = ArrayList()
            it.result.forEach {
                // Districts and talukas carry no language code, so their third field is an empty
                // string.
                ll.add(LstItem(it.dcode, it.varnacular, ""))
            }
            mDistricts.postValue(ll)
        } else onFailed(it.msg)
    }

    fun talukaResponse(it: TalukaResponse) {
        if (it.status == 200) {
            val ll: MutableList<LstItem> = ArrayList()
            it.result.forEach {
                ll.add(LstItem(it.tcode, it.varnacular, ""))
            }
            mTalukas.postValue(ll)
        } else onFailed(it.msg)
    }

    /**
     * Returns the request without subscribing, so nothing is sent until the caller subscribes. It
     * uses whatever lCode holds at that moment.
     */
    fun generateOtp(mobile_no: String): Observable<BaseResponse> {
        return apiService.getGeneratePin(mobile_no, lCode)
    }

    /**
     * The location response fills sCode, dCode, tCode and lCode at once, so getDistrict and
     * getTaluka can follow it without a separate state pick.
     */
    fun getLatLongLocation(lat: String, long: String) {
        val v = apiService.getLocation(lat, long)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ result -> locationResponse(result) }, { error -> onError(error) })
        // Adding the subscription to getRetro() keeps it with the view model's other requests
        // instead of leaving it loose.
        getRetro().add(v)
    }

    fun getState() {
        val d = apiService.getState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ result -> stateResponse(result) }, { error -> onError(error) })
        getRetro().add(d)
    }

    /**
     * The codes are read when the call is made, so a district list requested before sCode is set
     * is asked for with an empty state code.
     */
    fun getDistrict() {
        val d = apiService.getDistrict(sCode, lCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ result -> districtResponse(result) }, { error -> onError(error) })
        getRetro().add(d)
    }

    fun getTaluka() {
        // A taluka request needs all three codes. After a state change, dCode still holds the old
        // district until it is reassigned.
        val d = apiService.getTaluka(sCode, dCode, lCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ result -> talukaResponse(result) }, { error -> onError(error) })
        getRetro().add(d)

    }

}
