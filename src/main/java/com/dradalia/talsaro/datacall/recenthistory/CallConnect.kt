/*
 * Carries what a call connection needs: a type code, device, payload and display names. From these
 * it builds the caller's display name and thumbnail URL, and the type code decides which name
 * field and which payload model are read.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.model.user.UserModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class CallConnect(val type:Int,val device:DeviceModel?,val data:Any?,val isEmergency:Boolean = false, val displayName: String? = "", val teacherUserName: String? =  "", val parentsChildName: String? = ""):StableConstants(){

    /**
     * Returns a (name, thumbnail URL) pair that is never null; any missing value falls back to an
     * empty string.
     */
    fun getNameAndThumbNailUrl():Pair<String,String>{
        return when(type){
            0->{
                // A UserModel picture is used only when its access_key is non-null, while an
                // AdminModel picture is used without that check.
                val thumbnailUrl = if(data is UserModel){
                    (data as UserModel).picture?.run{
                        this.access_key?.let{this }
                    }?.thumbnailUrl?:""
                }else if(data is AdminModel){
                    (data as AdminModel).picture?.thumbnailUrl?:""
                }else{
                    ""
                }
                // Type 0 always takes teacherUserName as the name, whatever the payload type is.
                Pair(teacherUserName ?: "",thumbnailUrl)
            }
            1->{
                if(data is UserModel){
                    Pair(teacherUserName ?: "",(data as? UserModel)?.picture?.run{
                        this.access_key?.let{this }
                    }?.thumbnailUrl?: "")
                }else if(data is EmploymentKinoModel) {
                    (data as EmploymentKinoModel)?.let{
                        return@let Pair(it.filteredTeacherName?:"",it.teacherPicture?.thumbnailUrl?:"")
                    }?:Pair("","")

                }else{
                    Pair("","")
                }
            }
            // Type 2 reads a ChildModel payload; any other payload gives an empty URL but still
            // keeps parentsChildName.
            2->{
                Pair(parentsChildName ?: "",(data as? ChildModel)?.picture?.run{
                    this.access_key?.let{this }
                }?.thumbnailUrl?:"")
            }
            else ->{
                // Unknown type codes, for example 3, give ("", "").
                Pair("","")
            }
        }

    }
}
