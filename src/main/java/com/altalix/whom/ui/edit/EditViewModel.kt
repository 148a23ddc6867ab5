/*
 * Edits the signed-in user's profile through the account repository and runs a multi-step avatar
 * upload. Each field update goes into one private flow that calls updateProfile on the IO
 * dispatcher and emits a single true or false. The URI-based avatar update first checks that the
 * image decodes, then fetches STS credentials, uploads through AliyunSDK, and saves the returned
 * URL as the profile avatar. Every outcome of that chain is published to one LiveData as a Result,
 * and a success carries an empty string.
 */
package com.altalix.whom.ui.edit

import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.upload.UploadListener
import com.altalix.whom.R
import com.altalix.whom.data.model.api.AliyunSTSResponse
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.sdk.oss.AliyunSDK
import logging.core.Logger
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.live.core.di.AppRepositories
import app.base.util.AppContext
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class EditViewModel : ViewModel() {

  private val accountRepository: AccountRepository = AppRepositories.accountRepository

  private fun editMyProfileFlow(
    avatar: String? = null,
    name: String? = null,
    gender: String? = null,
    birthDay: String? = null,
    about: String? = null
  ): Flow<Boolean> = flow {
    // Only the field set by the public caller is non-null; the others are passed as null.
    val response =
      accountRepository.updateProfile(
        avatar = avatar,
        nickname = name,
        gender = gender,
        birthDay = birthDay,
        autograph = about,
      )
    // Emits exactly one value per collection: true when the repository result succeeded, false
    // otherwise.
    if (response.isSuccess) {
      emit(true)
    } else {
      emit(false)
    }
  }.flowOn(Dispatchers.IO)

  private suspend fun getOssResponse(): AliyunSTSResponse? {
    return try {
      // A thrown exception is logged and becomes null, which updateAvatar(uri) reports as
      // load_failure.
      accountRepository.getOssResponse()
    } catch (e: Exception) {
      Logger.logError(e)
      null
    }
  }

  fun updateName(name: String): Flow<Boolean> {
    return editMyProfileFlow(name = name)
  }

  fun updateBirthday(birthday: String): Flow<Boolean> = editMyProfileFlow(birthDay = birthday)

  /**
   * Gender is sent as text, so 1 becomes "1".
   */
  fun updateGender(gender: Int): Flow<Boolean> = editMyProfileFlow(gender = gender.toString())

  fun updateAboutMe(aboutMe: String): Flow<Boolean> = editMyProfileFlow(about = aboutMe)

  fun updateAvatar(avatar: String): Flow<Boolean> = editMyProfileFlow(avatar = avatar)


  fun updateAvatar(uri: Uri?) {
    if (uri == null) {
      _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.upload_failed)))
      return
    }

    @Suppress("DEPRECATION") val picBitmap =
      try {
        // The decoded bitmap only proves the image is readable; the URI, not the bitmap, is what
        // gets uploaded.
        MediaStore.Images.Media.getBitmap(AppContext.getInstance().contentResolver, uri)
      } catch (e: Exception) {
        Logger.logError(e)
        null
      }
    if (picBitmap == null) {
      _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.upload_failed)))
      return
    }

    viewModelScope.launch {
      val ossResponse =
        getOssResponse() ?: run {
          _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.load_failure)))
          return@launch
        }
      AliyunSDK.uploadAvatar(
        UserSession.getUser().userId,
        uri,
        ossResponse,
        object : UploadListener {
          override fun onSuccess(url: String) {
            // An empty URL counts as a failed upload and is not saved to the profile.
            if (url.isEmpty()) {
              _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.upload_failed)))
              return
            }
            uploadAvatar(url)
          }

          // Any result reported here is published as a failure carrying the SDK's message.
          override fun onResult(result: Boolean, msg: String) {
            _uploadResultLiveData.value = Result.failure(RuntimeException(msg))
          }
        })
    }
  }

  private val _uploadResultLiveData = MutableLiveData<Result<String>>()

  val uploadResultLiveData: LiveData<Result<String>> = _uploadResultLiveData

  /**
   * The cached session user's avatar changes only after the server has accepted the new URL.
   */
  private fun uploadAvatar(url: String) {
    viewModelScope.launch {
      updateAvatar(url).catch {
        _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.load_failure)))
      }.collect {
        if (it) {
          UserSession.getUser().let { user ->
            user.avatar = url
            UserSession.setUser(user)
          }
          _uploadResultLiveData.value = Result.success("")
        } else {
          _uploadResultLiveData.value = Result.failure(RuntimeException(ResourceUtils.getString(R.string.load_failure)))
        }
      }
    }
  }
}
