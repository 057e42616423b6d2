/*
 * Pairs two strings, and toString joins them as "l=m".
 */
package com.zallario.fapi.vo.network

data class PushLang (val l:String,val m:String){
    override fun toString(): String {
        return l+"="+m
    }
}
