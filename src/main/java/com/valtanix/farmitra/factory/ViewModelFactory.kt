/*
 * Hands ViewModelProvider instances obtained from a map of providers keyed by ViewModel class.
 */
package com.valtanix.farmitra.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>):
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModel: Provider<out ViewModel>? = viewModels[modelClass]
        if (viewModel == null){
            // With no exact key, the first entry whose key is modelClass or a subclass of it is
            // used; map iteration order picks among several matches.
            viewModel = viewModels.entries.firstOrNull {  modelClass.isAssignableFrom(it.key) }?.value
        }
        if (viewModel == null){
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return viewModel.get() as T
        }
        catch (e:Exception){
            throw RuntimeException(e)
        }
    }
}
