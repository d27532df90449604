package br.com.velrerix.presentation.download.fragments.folder_list

import androidx.lifecycle.ViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class DownloadFolderListPresentation : ViewModel()
