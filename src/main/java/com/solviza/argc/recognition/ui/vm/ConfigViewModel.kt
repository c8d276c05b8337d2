/*
 * Loads the first stored navigation record from the local database and publishes it. Its name
 * fills the bound page title, and the whole record is emitted on a shared flow.
 */
package com.solviza.argc.recognition.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.solviza.argc.recognition.data.entity.Navigation
import com.solviza.argc.recognition.db.RecognitionDatabase
import com.solviza.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 配置页面的ViewModel
 */
open class ConfigViewModel : BaseViewModel() {
  /**
   * 标题数据
   */
  val pageTitle = ObservableField<String>()

  /**
   * 配置数据
   */
  private val _config = MutableSharedFlow<Navigation>()

  /**
   * 返回的结果
   */
  val config: Flow<Navigation> = _config

  override fun initData() {
    // The database query runs on the IO dispatcher, off the main thread.
    viewModelScope.launch(Dispatchers.IO) {
      val navigation = RecognitionDatabase.getInstance().navigationDao().queryFirstData()
      // If the table has no row, the title stays unset and nothing is emitted.
      navigation?.run {
        pageTitle.set(name)
        // With no replay, only collectors already subscribed when this runs receive the record.
        _config.emit(this)
      }
    }
  }
}
