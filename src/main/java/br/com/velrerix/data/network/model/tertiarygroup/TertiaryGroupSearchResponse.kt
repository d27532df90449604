package br.com.velrerix.data.network.model.tertiarygroup

class TertiaryGroupSearchResponse
