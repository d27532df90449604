package br.com.velrerix.models.smallgroup

class SmallGroupMembership
