package br.com.velrerix.data.network.model.download

class DownloadFolderResponse
