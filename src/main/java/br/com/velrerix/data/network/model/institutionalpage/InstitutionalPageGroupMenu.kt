package br.com.velrerix.data.network.model.institutionalpage

class InstitutionalPageGroupMenu
