package com.fenvozo.ibo32pro.models;

public class CatchUpEpg {
}
