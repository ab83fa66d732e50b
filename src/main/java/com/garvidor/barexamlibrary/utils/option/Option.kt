package com.garvidor.barexamlibrary.utils.option

import android.app.Activity
import android.content.Intent

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

class Option {

    companion object {
        /**
         * Stores the given values in BuildConfig and opens the quiz screen.
         * This library only needs 4 values for running:
         * @param activity The activity that starts the quiz.
         * @param baseUrl The base url.
         * @param token The user token.
         * @param userId The user id.
         */
        @JvmStatic fun start(activity: Activity,baseUrl:String,token:String,userId:String){
            // Written before startActivity so the values are already set when the quiz screen
            // opens; each call overwrites them for all later readers.
            BuildConfig.BASE_URL = baseUrl
            BuildConfig.USER_API_TOKEN_VALUE = token
            BuildConfig.USER_UUID_VALUE = userId
            val intent = Intent().apply {
                // Explicit target, so only QuizActivity is launched.
                setClass(activity,QuizActivity::class.java)
            }
            activity.startActivity(intent)
        }
    }

}
