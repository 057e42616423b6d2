/*
 * Pairs an id with a package string, which toString renders as "5=pkg".
 */
package com.zallario.fapi.vo.network

data class PushApps(val id:Int,val appPackage:String){
    override fun toString(): String {
        return id.toString()+"="+appPackage
    }
}
