// Stands in for JetpackMvvm's me.hgj.jetpackmvvm.network.AppException: the failure handed to the
// error block of requestNoCheck.
package me.hgj.jetpackmvvm.network

class AppException(val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
