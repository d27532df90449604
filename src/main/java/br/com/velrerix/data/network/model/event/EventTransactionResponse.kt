package br.com.velrerix.data.network.model.event

class EventTransactionResponse
