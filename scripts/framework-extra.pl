#!/usr/bin/perl
# Finds android: resources that the res folders refer to but the API-29 framework-res.apk (Debian) lacks,
# and writes a values file for a stub "android" package that declares each of them with its real public id
# (taken from android-all's android.R$<type> constants), so that aapt2 can link against
#   -I framework-res.apk -I framework-extra.apk
# Usage: framework-extra.pl FW_NAMES ANDROID_R_CONSTANTS OUT_VALUES_XML RESDIR...
#   FW_NAMES:            lines "type/name" (from `aapt2 dump resources framework-res.apk`)
#   ANDROID_R_CONSTANTS: lines "type field value" (from javap -constants android.R$*)
use strict;
use warnings;
use File::Find;

my ($fw_names, $r_consts, $out, @resdirs) = @ARGV;
die "usage: $0 FW_NAMES R_CONSTANTS OUT RESDIR...\n" unless @resdirs;

my %fw;
open(my $fh, '<', $fw_names) or die "$fw_names: $!";
while (<$fh>) { chomp; $fw{$_} = 1; }
close $fh;

my %rid;
open($fh, '<', $r_consts) or die "$r_consts: $!";
while (<$fh>) { chomp; my ($t, $f, $v) = split /\s+/; $rid{"$t/$f"} = $v; }
close $fh;

my %ref;    # "type/name" => first file that uses it
sub note { my ($t, $n, $file) = @_; $ref{"$t/$n"} //= $file; }

my @files;
find({ wanted => sub { push @files, $File::Find::name if /\.xml$/ && -f $_ }, no_chdir => 1 }, @resdirs);
for my $file (@files) {
    open(my $in, '<', $file) or die "$file: $!";
    local $/; my $x = <$in>; close $in;
    $x =~ s/<!--.*?-->//gs;
    # @android:type/name, ?android:attr/name, @*android:type/name (skip @+android:id, which defines nothing linkable)
    while ($x =~ /(?<![+\w])[@?]\*?android:([a-z-]+)\/([A-Za-z0-9_.]+)/g) { note($1, $2, $file); }
    # ?android:name  (attr reference without type)
    while ($x =~ /\?android:([A-Za-z0-9_.]+)(?![\/\w.])/g) { note('attr', $1, $file); }
    # <attr name="android:x"/> in declare-styleable, <item name="android:x"> in styles
    while ($x =~ /<(?:attr|item)\s+name="android:([A-Za-z0-9_]+)"/g) { note('attr', $1, $file); }
    # android:x="..." attributes in layouts, drawables, colors, menus, navigation, xml
    while ($x =~ /[\s<]android:([A-Za-z0-9_]+)\s*=/g) { note('attr', $1, $file); }
    # <style parent="android:Theme.X">
    while ($x =~ /parent="android:([A-Za-z0-9_.]+)"/g) { note('style', $1, $file); }
}

my %defn = (
    attr     => sub { qq{<attr name="$_[0]" format="reference|color|boolean|dimension|float|integer|string|fraction"/>} },
    color    => sub { qq{<color name="$_[0]">#00000000</color>} },
    dimen    => sub { qq{<dimen name="$_[0]">0dp</dimen>} },
    string   => sub { qq{<string name="$_[0]">stub</string>} },
    integer  => sub { qq{<integer name="$_[0]">0</integer>} },
    bool     => sub { qq{<bool name="$_[0]">false</bool>} },
    style    => sub { qq{<style name="$_[0]" parent=""/>} },
    id       => sub { qq{<item type="id" name="$_[0]"/>} },
    drawable => sub { qq{<drawable name="$_[0]">#00000000</drawable>} },
);

my @lines; my $missing = 0; my $unknown = 0;
for my $key (sort keys %ref) {
    next if $fw{$key};
    my ($t, $n) = split m{/}, $key, 2;
    (my $field = $n) =~ s/[.:-]/_/g;
    my $id = $rid{"$t/$field"};
    if (!defined $id) {
        print STDERR "framework-extra: android:$key (used in $ref{$key}) is neither in framework-res.apk nor public in android-all\n";
        $unknown++;
        next;
    }
    my $def = $defn{$t} or do { print STDERR "framework-extra: no stub for type $t (android:$key)\n"; $unknown++; next; };
    push @lines, sprintf(qq{  <public type="%s" name="%s" id="0x%08x"/>}, $t, $n, $id), "  " . $def->($n);
    $missing++;
}
open(my $o, '>', $out) or die "$out: $!";
print $o qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n}, join("\n", @lines), "\n</resources>\n";
close $o;
print "framework-extra: ", scalar(keys %ref), " android: names referenced, $missing added from android-all ids, $unknown unresolved\n";
