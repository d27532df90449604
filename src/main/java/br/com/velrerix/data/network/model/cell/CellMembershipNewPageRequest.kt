package br.com.velrerix.data.network.model.cell

class CellMembershipNewPageRequest
