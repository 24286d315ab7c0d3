package com.garrodex.carlaandroid.models
