package com.garvidor.barexamlibrary.ui.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The quiz library's screen, opened by Option.start.
 */
class QuizActivity : AppCompatActivity()
