package br.com.velrerix.data.network.model.kids

class KidsConfigResponse
