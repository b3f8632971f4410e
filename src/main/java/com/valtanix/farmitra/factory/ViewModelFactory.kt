package com.valtanix.farmitra.factory

import f1.p_2
import f1.q_2
import wa.a_2

class ViewModelFactory(private val viewModels: Map<Class<out p_2>, @JvmSuppressWildcards a_2<p_2>>):
    q_2.b_2 {

    override fun <T : p_2> create(modelClass: Class<T>): T {
        var viewModel: a_2<out p_2>? = viewModels[modelClass]
        if (viewModel == null){
            // With no exact key, this takes the first registered class that is a subtype of
            // modelClass. If several match, map iteration order decides.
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
